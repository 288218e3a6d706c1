/*
 * Republishes a source Observable list filtered by a query string held in queryFeature, and
 * recomputes whenever either one changes. Listening to both starts with the first subscriber and
 * stops when the last one leaves or clear runs; once cleanedUp is set, starting again throws.
 * selectedValues is handed out as the bound item set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FilterableListFeature<T> extends NamedObservableValue<List<? extends T>> implements
    BoundItemsProvider {
  public final Observable<List<T>> feature;
  public final Function2<String, T, Boolean> matchesQuery;
  public final Set<Object> selectedValues = new LinkedHashSet<>();
  public final NamedObservableValue<String> queryFeature;
  /**
   * If started, this feature is listening to changes to {@link #queryFeature} and {@link
   * #feature}.
   */
  public boolean started;
  /**
   * Once set, this feature cannot be started again.
   */
  public boolean cleanedUp;

  public final Observable.Observer2<List<T>> featureListener = new Observable.Observer2<List<T>>() {
    @Override
    public void onChanged(List<T> match) {
      applyQuery(FilterableListFeature.this);
    }
  };

  public FilterableListFeature(Observable<List<T>> feature, Function2<? super String, ? super T,
      Boolean> matchesQuery) {
    super(feature.getValue(), feature.getClass().getSimpleName());
    this.feature = feature;
    //noinspection unchecked
    this.matchesQuery = (Function2<String, T, Boolean>) matchesQuery;
    // An empty initial query means the first applyQuery publishes the source list unfiltered.
    queryFeature = new NamedObservableValue<>("", feature.getClass().getSimpleName());
  }

  /**
   * Reads the query and the source list fresh on each call, so either listener can trigger it. For
   * example, with a matcher that tests containment, query "ab" over [xab, cd] publishes [xab],
   * while an empty query publishes [xab, cd] as given.
   */
  public static <T> void applyQuery(FilterableListFeature<T> listFeature) {
    String query = listFeature.queryFeature.value;
    List<T> values = listFeature.feature.getValue();
    if (query.length() > 0) {
      @SuppressWarnings("unchecked")
      List<T> matches = GeneralUtils.newArrayListChecked(values, "values");
      for (T value : values) {
        if (listFeature.matchesQuery.invoke(query, value)) {
          matches.add(value);
        }
      }
      listFeature.setValue(matches);
    } else {
      listFeature.setValue(values);
    }
  }

  @Override
  public Set<Object> getBoundItems() {
    return selectedValues;
  }

  @Override
  public <Caller extends BoundItemsProvider> void subscribe(Caller observer,
      Function1<? super List<? extends T>, Unit> callback) {
    // Only a subscription that arrives with no observers and nothing started wires up the query
    // and source listeners, so later subscribers share one set of listeners.
    if (observerCount() == 0 && !started) {
      if (cleanedUp) {
        GeneralUtils.throwIllegalState("Cannot start a feature after having called cleanup.", name);
      }
      queryFeature.subscribe(this, new QueryObserver(this));
      feature.addListener(featureListener, true);
      started = true;
    }
    super.subscribe(observer, callback);
  }

  @Override
  public void unsubscribe(Object observer) {
    super.unsubscribe(observer);
    // Listeners are detached only after the last observer is removed, which mirrors the start
    // condition in subscribe.
    if (observerCount() == 0 && started) {
      queryFeature.unsubscribe(this);
      feature.removeListener(featureListener);
      started = false;
    }
  }

  @Override
  public void clear() {
    // Drops every observer at once, then detaches listeners under the same condition as
    // unsubscribe.
    observers.clear();
    if (observerCount() == 0 && started) {
      queryFeature.unsubscribe(this);
      feature.removeListener(featureListener);
      started = false;
    }
  }
}
