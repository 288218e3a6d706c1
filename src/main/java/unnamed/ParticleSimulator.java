package unnamed;

public interface ParticleSimulator<E> {

    boolean offer(E element);

    Object send(E element, ED1<? super YC1> continuation);

    boolean close(Throwable cause);

}
