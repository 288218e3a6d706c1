package unnamed;

public abstract class pG1 extends iJ1 implements sE1<Throwable, YC1> {
    public abstract void v(Throwable cause);
}
