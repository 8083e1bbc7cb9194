package app.runner;

/** каркас запуска задач */
public interface TaskRunner {

    /** контракт задачи */
    interface Task<T> {
        /**
         * The generic T lets run return the task's own result type.
         */
        T execute();
    }

    /** запуск задачи */
    <T> T run(Task<T> task);
}
