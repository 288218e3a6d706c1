/*
 * Two-way bridge between protobuf canvas data and the screen. setCanvas rescales every stored path
 * from the canvas's own size to this view's pixels, turns it into a coloured Android Path and
 * hands the list to the PathView, which is invalidated only when the list changed. onTouch turns
 * touches into dp-based points, grows per-pointer path builders in the CanvasController's
 * fingerPaths, and after each move pushes the rebuilt canvas to the controller's delegate and
 * canvasHolder; lifting or cancelling goes to onTouchesEnded. onSizeChanged stores this view's dp
 * size as the canvas size, and both it and onTouch do nothing until controller is set.
 */
package com.ralviza.houseparty.ui.games.quickdraw;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import party.stella.proto.client.Client;

import unnamed.CanvasController;
import unnamed.CanvasLayoutRunnable;
import unnamed.ColorUtils2;
import unnamed.ColoredPath;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListUtils2;
import unnamed.PathView;
import unnamed.TouchEvent;
import unnamed.UiUtils;
import unnamed.ViewExtensions;

public final class QuickDrawCanvasView extends ConstraintLayout implements View.OnTouchListener {
    public final PathView drawingView;
    public CanvasController controller;
    public Client.QuickDrawGame.Canvas canvas;

    public QuickDrawCanvasView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        this.drawingView = new PathView(context);

        // post defers CanvasLayoutRunnable to the UI thread's message queue instead of running it
        // inside the constructor.
        post(new CanvasLayoutRunnable(this));
    }

    /**
     * x and y come from getX() and getY(), which read pointer index 0, and are converted by
     * UiUtils.pxToDp and truncated to int; the id is that of the pointer at the action index, and
     * it keys fingerPaths.
     */
    public final TouchEvent toTouch(MotionEvent motionEvent, Context context) {
        Client.QuickDrawGame.Canvas.Point pointBuilt = Client.QuickDrawGame.Canvas.Point.newBuilder()
                .setX((int)UiUtils.pxToDp(motionEvent.getX(), context))
                .setY((int)UiUtils.pxToDp(motionEvent.getY(), context))
                .build();
        Intrinsics.checkNotNullExpressionValue(pointBuilt, "CanvasPoint.newBuilder()\u2026\n                .build()");
        return new TouchEvent(Integer.valueOf(motionEvent.getPointerId(motionEvent.getActionIndex())), pointBuilt);
    }

    /**
     * A null canvas or paths list leaves parsedPaths null, so the PathView is given null paths and
     * is invalidated if it held some before.
     */
    public final void setCanvas(Client.QuickDrawGame.Canvas canvas) {
        Iterable<Client.QuickDrawGame.Canvas.Path> pathsList;
        ArrayList<ColoredPath> parsedPaths = null;
        if (canvas != null && (pathsList = canvas.getPathsList()) != null) {
            parsedPaths = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(pathsList, 10));
            for (Client.QuickDrawGame.Canvas.Path proto : pathsList) {
                Intrinsics.checkNotNullExpressionValue(proto, "path");
                // Scale from the canvas' own coordinate space to this view's size.
                Client.QuickDrawGame.Canvas currentCanvas = canvas;
                // Scaling uses the size of the given canvas.
                Client.QuickDrawGame.Canvas.Point canvasSize = currentCanvas != null ? currentCanvas.getSize() : null;
                // The scale factor is view pixels per canvas unit: a 1080 px wide view showing a
                // canvas of width 360 gives 3.0, so a stored x of 120 lands at 360 px; the divisor
                // falls back to 1 when there is no size.
                float canvasSizeX = (float) getWidth() / (canvasSize != null ? canvasSize.getX() : 1);
                float canvasSizeY = (float) getHeight() / (canvasSize != null ? canvasSize.getY() : 1);
                Iterable<Client.QuickDrawGame.Canvas.Point> pointsList = proto.getPointsList();
                Intrinsics.checkNotNullExpressionValue(pointsList, "this.pointsList");

                ArrayList<Point> pointAccumulator = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(pointsList, 10));
                for (Client.QuickDrawGame.Canvas.Point point : pointsList) {
                    Intrinsics.checkNotNullExpressionValue(point, "it");
                    // Scaled coordinates are truncated to whole pixels by the int cast.
                    pointAccumulator.add(new Point((int)(point.getX() * canvasSizeX), (int)(point.getY() * canvasSizeY)));
                }
                Point firstPoint = ListUtils2.first(pointAccumulator);

                Path drawPath = new Path();
                drawPath.moveTo(firstPoint.x, firstPoint.y);

                for (Point it : ListUtils2.drop(pointAccumulator, 0)) {
                    drawPath.lineTo(it.x, it.y);
                }

                String hexString = proto.getColorHex();
                Intrinsics.checkNotNullExpressionValue(hexString, "this.colorHex");
                // The colour comes from ColorUtils2 with the fixed hex string as its fallback.
                int parsedColor = ColorUtils2.Companion.parseColorOrDefault(hexString, "#231f20");

                parsedPaths.add(new ColoredPath(drawPath, parsedColor));
            }
        }

        PathView pathView = this.drawingView;
        // Intrinsics.areEqual is a null-safe equals, so whether an identical redraw is skipped
        // depends on ColoredPath's equals.
        if (!Intrinsics.areEqual(pathView.paths, parsedPaths)) {
            pathView.paths = parsedPaths;
            pathView.invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Without a controller the new size is not recorded anywhere, so the controller must
        // already be set when layout happens for the canvas size to be sent.
        CanvasController controller = this.controller;
        if (controller != null) {
            Client.QuickDrawGame.Canvas.Point pointBuilt = Client.QuickDrawGame.Canvas.Point.newBuilder()
                    .setX((int)UiUtils.pxToDp(w, getContext()))
                    .setY((int)UiUtils.pxToDp(h, getContext()))
                    .build();
            Intrinsics.checkNotNullExpressionValue(pointBuilt, "CanvasPoint.newBuilder()\u2026   )\n            .build()");
            Client.QuickDrawGame.Canvas.Builder canvasBuilder = controller.canvasBuilder;
            Intrinsics.checkNotNullExpressionValue(canvasBuilder, "canvas");
            // The size is stored in dp, the same unit toTouch uses for points, and it is the size
            // setCanvas divides by when scaling a received canvas.
            canvasBuilder.setSize(pointBuilt);
            controller.delegate.drawCanvas(controller.buildCanvas());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");

        CanvasController controller;
        Map<Integer, Client.QuickDrawGame.Canvas.Path.Builder> pathBuilders;
        Iterable<TouchEvent> touches;
        // getAction() is not masked, so pointer-down and pointer-up events of extra fingers carry
        // index bits, match no case and are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                controller = this.controller;
                if (controller != null) {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "v.context");
                    touches = ListUtils2.listOf(new TouchEvent[]{toTouch(event, context)});
                    pathBuilders = controller.fingerPaths;
                    for (TouchEvent touch : touches) {
                        // A new path starts with the touch location twice; the last point follows the finger.
                        Client.QuickDrawGame.Canvas.Path.Builder pathBuilder = Client.QuickDrawGame.Canvas.Path.newBuilder()
                                .setColorHex(controller.strokeColor);
                        Client.QuickDrawGame.Canvas.Path.Builder startedPath = pathBuilder.addAllPoints(
                                ListUtils2.mutableListOf(new Client.QuickDrawGame.Canvas.Point[]{touch.location, touch.location}));
                        Intrinsics.checkNotNullExpressionValue(startedPath, "CanvasPath.newBuilder()\n\u2026ocation, touch.location))");
                        // put replaces any builder already held for this pointer id.
                        pathBuilders.put(touch.pointerId, startedPath);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                controller = this.controller;
                if (controller != null) {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "v.context");
                    touches = ListUtils2.listOf(new TouchEvent[]{toTouch(event, context)});
                    pathBuilders = controller.fingerPaths;
                    for (TouchEvent touch : touches) {
                        // A pointer with no builder, for example one whose ACTION_DOWN arrived
                        // while controller was null, is skipped.
                        Client.QuickDrawGame.Canvas.Path.Builder pathBuilder = pathBuilders.get(touch.pointerId);
                        if (pathBuilder != null) {
                            List<Client.QuickDrawGame.Canvas.Point> pointsList = pathBuilder.getPointsList();
                            if (pointsList != null) {
                                // Index size-2 is the last kept point, and the final entry is the
                                // live point that tracks the finger; after a fresh start with two
                                // points this is index 0.
                                Client.QuickDrawGame.Canvas.Point lastPoint = ListUtils2.getOrNull(pointsList, pointsList.size() - 2);
                                if (lastPoint != null) {
                                    Client.QuickDrawGame.Canvas.Path.Builder pathBuilder2 = pathBuilders.get(touch.pointerId);
                                    if (pathBuilder2 != null) {
                                        pathBuilder2.setPoints(pointsList.size() - 1, touch.location);
                                    }

                                    Client.QuickDrawGame.Canvas.Point location = touch.location;
                                    // The threshold test uses the difference between the kept
                                    // point and the touch location.
                                    int offsetX = lastPoint.getX() - location.getX();
                                    int offsetY = lastPoint.getY() - location.getY();
                                    Client.QuickDrawGame.Canvas.Point offset = Client.QuickDrawGame.Canvas.Point.newBuilder()
                                            .setX(offsetX).setY(offsetY).build();
                                    Intrinsics.checkNotNullExpressionValue(offset, "CanvasPoint.newBuilder()\u2026.setY(y)\n        .build()");
                                    // Only keep a new point once the stroke has moved far enough.
                                    if (Math.sqrt(offset.getY() * offset.getY() + offset.getX() * offset.getX()) > 10.0) {
                                        Client.QuickDrawGame.Canvas.Path.Builder pathBuilder3 = pathBuilders.get(touch.pointerId);
                                        if (pathBuilder3 != null) {
                                            pathBuilder3.addPoints(touch.location);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The canvas is rebuilt and sent on every move even when no point was added,
                    // since the live point has moved; it is built twice, once for the delegate and
                    // once for canvasHolder.
                    controller.delegate.drawCanvas(controller.buildCanvas());
                    controller.canvasHolder.setState(controller.buildCanvas());
                }
                break;
            case MotionEvent.ACTION_UP:
            // Up and cancel both end the stroke through the controller; the finger's builder is
            // not removed here.
            case MotionEvent.ACTION_CANCEL:
                controller = this.controller;
                if (controller != null) {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "v.context");
                    touches = ListUtils2.listOf(new TouchEvent[]{toTouch(event, context)});
                    controller.onTouchesEnded((List<TouchEvent>) touches);
                }
                break;
        }
        // Returning true consumes every event, which keeps MOVE and UP coming after DOWN even
        // while controller is null.
        return true;
    }
}
