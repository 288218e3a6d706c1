/*
 * Runnable whose run does nothing, usable wherever a task is required.
 */
package unnamed;

public class PlaceholderRunnable implements Runnable
{
    @Override
    public void run()
    {

    }
}
