package unnamed;

public interface Function1<Input, R> extends Outcome<R>
{
    R invoke(Input input);
}
