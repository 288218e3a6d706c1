/*
 * When invoked, adds the stored member to the m collection of the members object, ignoring every
 * argument.
 */
package unnamed;

public class EB1 implements PB1.a {
    public final xB1 a;
    public final IB1 b;

    public EB1(xB1 socket, xB1 members, IB1 member) {
        a = members;
        this.b = member;
    }

    @Override
    public void call(Object... args) {
        a.m.add(b);
    }
}
