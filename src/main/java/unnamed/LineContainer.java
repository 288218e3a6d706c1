/*
 * Contract a flex layout host implements so shared layout code can read its padding, flex
 * direction, item alignment, sizes and item counts. Through it that code also gets child views and
 * their measure specs and decoration info, attaches views, and reads, replaces or appends the
 * host's list of FlexLineInfo lines.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface LineContainer {
  int getMaxLine();

  View getReorderedChildAt(int i);

  int getContainerHeight();

  int getPaddingRight();

  int getDecoratedMeasurement(View view, int i, int i2);

  List<FlexLineInfo> getFlexLines();

  void attachViewAt(int i, View view);

  int getFlexItemCount();

  int getChildHeightSpec(int i, int i2, int i3);

  int getFlexDirection();

  int getAlignItems();

  int getChildWidthSpec(int i, int i2, int i3);

  int getPaddingStart();

  int getCrossSize();

  int getPaddingLeft();

  int getPaddingTop();

  int getLargestMainSize();

  void setFlexLines(List<FlexLineInfo> list);

  int getPaddingEnd();

  boolean isMainAxisHorizontal();

  void addFlexLine(FlexLineInfo flexLine);

  int getPaddingBottom();

  void attachView(View view, int i, int i2, FlexLineInfo flexLine);

  int getFlexLineCount();

  int getDecorationIndex(View child);

  View getFlexItemAt(int index);
}
