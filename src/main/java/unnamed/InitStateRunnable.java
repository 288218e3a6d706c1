/*
 * When run, builds an Instabug State for the given context and stores it on the chat item,
 * replacing any earlier state.
 */
package unnamed;

import android.content.Context;

import com.instabug.library.model.State;

public class InitStateRunnable implements Runnable {

        public final ChatItem holder;

        public final Context context;

        public InitStateRunnable(ChatItem holder, Context context) {
            this.holder = holder;
            this.context = context;
        }

        @Override
        public void run() {
            // This runs on whichever thread executes the runnable.
            holder.state = new State.Builder(context)
                    .build(true);
        }
    }
