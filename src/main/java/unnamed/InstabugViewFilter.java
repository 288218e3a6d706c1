/*
 * RxJava mapping function that takes a collection of Views and returns those whose class name does
 * not start with "com.instabug". The LinkedHashSet keeps first-seen order and drops duplicates.
 */
package unnamed;

import io.reactivex.functions.Function;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class InstabugViewFilter implements Function {
   @Override
   public Object apply(Object o) throws Exception {
      Collection views = (Collection)o;
      Collection filtered = (Collection)(new LinkedHashSet());
      Iterator iterator = views.iterator();

      Object element;
      while(iterator.hasNext()) {
         element = iterator.next();
         // Each element must be a View, and any other type throws ClassCastException.
         View view = (View)element;
         if(!view.getClass().getName().startsWith("com.instabug")) {
            filtered.add(element);
         }
      }

      return filtered;
   }
}
