/*
 * Subclasses Instabug's InstabugDialogItem and adds no fields or behaviour of its own.
 */
package unnamed;

import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;

public class DialogItem extends InstabugDialogItem {

}
