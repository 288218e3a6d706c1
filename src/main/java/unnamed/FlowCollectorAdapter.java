/*
 * Adapts a ParticleSimulator to FlowCollector so each emitted value is fed to the simulator. emit
 * forwards the value and continuation to simulate.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorAdapter<T> implements FlowCollector<T> {

	public final ParticleSimulator<T> delegate;

	public FlowCollectorAdapter(ParticleSimulator<? super T> simulator) {
		// Unchecked cast that lets a simulator of a supertype of T receive T values.
		delegate = (ParticleSimulator<T>)simulator;
	}

	@Override
	public Object emit(T value, Continuation<? super Unit> continuation) {
		Object result = delegate.simulate(value, continuation);
		// The suspension marker must be returned unchanged so the caller suspends; any other
		// result is dropped and Unit reports completion.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}

		return Unit.INSTANCE;
	}
}
