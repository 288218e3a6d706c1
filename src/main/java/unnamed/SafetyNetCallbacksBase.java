/*
 * Declares a subclass of SafetyNetCallbacksStub that adds no members.
 */
package unnamed;

public class SafetyNetCallbacksBase extends SafetyNetCallbacksStub
{
}
