/*
 * Base for a single no-argument action whose behaviour subclasses supply in execute.
 */
package unnamed;

public abstract class DismissAction
{

    public abstract void execute();


}
