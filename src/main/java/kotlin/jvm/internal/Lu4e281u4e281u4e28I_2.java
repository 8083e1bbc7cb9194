/*
 * Constructors for a callable reference that pass everything to Iu4e28iL_2. Two of them fix the
 * receiver to ILil_2.NO_RECEIVER, and the third accepts an explicit receiver.
 */
package kotlin.jvm.internal;

public class Lu4e281u4e281u4e28I_2 extends Iu4e28iL_2 {
    public Lu4e281u4e281u4e28I_2(int arity, reflection.DeclarationContainer owner, String name, String sig) {
        // Converts owner through I1I_2.IL1Iii(). The last argument is 1 when owner is not a
        // ClassElement and 0 when it is.
        super(arity, ILil_2.NO_RECEIVER, ((I1I_2) owner).IL1Iii(), name, sig, !(owner instanceof reflection.ClassElement) ? 1 : 0);
    }

    public Lu4e281u4e281u4e28I_2(int arity, Class owner, String name, String sig, int flags) {
        super(arity, ILil_2.NO_RECEIVER, owner, name, sig, flags);
    }

    public Lu4e281u4e281u4e28I_2(int arity, Object receiver, Class owner, String name, String sig, int flags) {
        super(arity, receiver, owner, name, sig, flags);
    }
}
