/*
 * Abstract base for a property reference that takes no arguments. Reading it goes through get(),
 * and the delegate and getter are looked up on the object from getReflected(). computeReflected
 * returns the instance itself, so getReflected() hands back this same object.
 */
package kotlin.jvm.internal;

public abstract class lIiu4e28I_2 extends Lil_2 implements reflection.ZeroArgProperty {
    @Override
    public Object getDelegate() {
        // Looks up the delegate on the reflected object, not on this instance.
        return ((reflection.ZeroArgProperty) getReflected()).getDelegate();
    }

    public abstract Object get();

    /** Queries the reflected getter; always returns null. */
    @Override
    public reflection.ZeroArgProperty.Getter getGetter() {
        ((reflection.ZeroArgProperty) getReflected()).getGetter();
        return null;
    }

    @Override
    public reflection.Property.Getter getGetter_2() {
        getGetter();
        return null;
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public reflection.CallableElement computeReflected() {
        // Reading iIi1_2.IL1Iii makes sure that class has been initialized; the returned
        // reflection is this object.
        iIi1_2.IL1Iii.getClass();
        return this;
    }

    public lIiu4e28I_2() {
    }

    /**
     * Receiver, owner, name, signature and flags go straight to Lil_2.
     */
    public lIiu4e28I_2(Object receiver, Class owner, String name, String sig, int flags) {
        super(receiver, owner, name, sig, flags);
    }

    public lIiu4e28I_2(Object receiver) {
        super(receiver);
    }
}
