/*
 * Models a canvas as one of two variants: a writable one wrapping a CanvasController, and a
 * read-only one wrapping only the model holder. Callers reach the shared GameStateHolder through
 * getCanvasModel without knowing which variant they hold. Each variant compares, hashes and prints
 * by its single wrapped value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.NoWhenBranchMatchedException;

import party.stella.proto.client.Client;

public abstract class CanvasState {

    public CanvasState() {
    }

    /**
     * Picks the holder by runtime type: a WritableCanvas yields its controller's canvasHolder, and
     * a ReadOnlyCanvas yields its own canvasModel. Any other subclass throws
     * NoWhenBranchMatchedException, so a new variant must be added here too.
     */
    public final GameStateHolder<Client.QuickDrawGame.Canvas> getCanvasModel() {
        if (this instanceof WritableCanvas) {
            return ((WritableCanvas) this).canvas.canvasHolder;
        }
        if (this instanceof ReadOnlyCanvas) {
            return ((ReadOnlyCanvas) this).canvasModel;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Both variants call this with null; the marker is ignored and only routes to the no-argument
     * constructor.
     */
    public CanvasState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Canvas state backed by a writable canvas.
     */
    public static final class WritableCanvas extends CanvasState {

        public final CanvasController canvas;

        public WritableCanvas(CanvasController canvas) {
            super(null);
            RuntimeChecks.checkNotNullParameter(canvas, "canvas");
            this.canvas = canvas;
        }

        /**
         * Equal only when other is also a WritableCanvas whose controller matches by areEqual. A
         * ReadOnlyCanvas is never equal to it, even one over the same holder.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof WritableCanvas) {
                    WritableCanvas writableCanvas = (WritableCanvas) other;
                    if (RuntimeChecks.areEqual(this.canvas, writableCanvas.canvas)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CanvasController canvasController = this.canvas;
            return canvasController != null ? canvasController.hashCode() : 0;
        }

        @Override
        public String toString() {
            return GeneralUtils.newStringBuilderWithString("Writable(canvas=").append(this.canvas).append(")").toString();
        }
    }

    /**
     * Canvas state that only holds the canvas model for reading.
     */
    public static final class ReadOnlyCanvas extends CanvasState {

        public final GameStateHolder<Client.QuickDrawGame.Canvas> canvasModel;

        public ReadOnlyCanvas(GameStateHolder<Client.QuickDrawGame.Canvas> canvasModel) {
            super(null);
            RuntimeChecks.checkNotNullParameter(canvasModel, "canvasModel");
            this.canvasModel = canvasModel;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ReadOnlyCanvas) {
                    ReadOnlyCanvas readOnlyCanvas = (ReadOnlyCanvas) other;
                    // Same rule as the writable variant: equality follows the wrapped holder
                    // alone.
                    if (RuntimeChecks.areEqual(this.canvasModel, readOnlyCanvas.canvasModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            GameStateHolder<Client.QuickDrawGame.Canvas> gameStateHolder = this.canvasModel;
            return gameStateHolder != null ? gameStateHolder.hashCode() : 0;
        }

        @Override
        public String toString() {
            return GeneralUtils.newStringBuilderWithString("ReadOnly(canvasModel=").append(this.canvasModel).append(")").toString();
        }
    }
}
