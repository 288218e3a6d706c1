package unnamed;

/**
 * Continues a screen recording once storage access is answered: granted asks for the screen
 * capture (request code 59706, which HouseActivity.onActivityResult handles), denied cancels it.
 */
public final class StoragePermissionListener implements PermissionManager.PermissionCallback {
    public final ScreenCaptureManager captureManager;

    public StoragePermissionListener(ScreenCaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    @Override
    public void onGranted() {
        captureManager.state = ScreenCaptureManager.CaptureState.REQUEST_SCREEN_CAPTURE_PERMISSION;
        captureManager.context.startActivityForResult(captureManager.projectionManager.createScreenCaptureIntent(), 59706);
    }

    @Override
    public void onDenied() {
        captureManager.setState(ScreenCaptureManager.CaptureState.CANCELED);
    }
}
