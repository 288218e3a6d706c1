/*
 * Runnable that delivers one event to one EventBus subscriber. If the subscriber method throws,
 * the InvocationTargetException is unwrapped and its cause goes to the bus's exception handler,
 * together with the bus, the event, the target and the method; other exceptions propagate out of
 * run.
 */
package unnamed;

import com.google.common.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;

public class EventDispatchRunnable2 implements Runnable
{
	public final EventBusSubscriber subscriber;
	public final Object event;
	
	public EventDispatchRunnable2(EventBusSubscriber eventBusSubscriber, Object event)
	{
		this.subscriber = eventBusSubscriber;
		this.event = event;
	}

	@Override
	public void run()
	{
		try
		{
			this.subscriber.dispatch(this.event);
		}
		catch (InvocationTargetException e)
		{
			this.subscriber.eventBus.handleSubscriberException(e.getCause(), new SubscriberExceptionContext(subscriber.eventBus, this.event, this.subscriber.target, this.subscriber.method));
		}
	}
}
