/*
 * Loads a reflection factory by class name once, at class initialization, and falls back to a
 * plain iIlLiL_2 when it cannot. Also provides a shared empty ClassElement array.
 */
package kotlin.jvm.internal;

public final class iIi1_2 {
    public static final iIlLiL_2 IL1Iii;
    public static final reflection.ClassElement[] ILil;

    public static Iu4e28L_2 IL1Iii(Class jClass) {
        iIlLiL_2 factory2 = IL1Iii;
        // The factory is only dereferenced here; the result always wraps jClass in a new Iu4e28L_2
        // without using the factory.
        factory2.getClass();
        return new Iu4e28L_2(jClass);
    }

    static {
        iIlLiL_2 factory2 = null;
        try {
            factory2 = (iIlLiL_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        IL1Iii = factory2 == null ? new iIlLiL_2() : factory2;
        ILil = new reflection.ClassElement[0];
    }
}
