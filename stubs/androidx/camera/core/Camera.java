/*
 * enableTorch posts the torch state that getTorchState's LiveData holds.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** CameraX stand-in (stubs/): a bound camera whose torch state follows enableTorch. */
public final class Camera {
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private final CameraInfo cameraInfo = new CameraInfo();
    private final CameraControl cameraControl = new CameraControl();

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    /** What the camera has and does now. */
    public final class CameraInfo {
        public LiveData<Integer> getTorchState() {
            return torchState;
        }

        public boolean hasFlashUnit() {
            // Always true, unlike CameraX, which reports the hardware.
            return true;
        }
    }

    /** Changes the camera's settings. */
    public final class CameraControl {
        public ListenableFuture<Void> enableTorch(boolean torch) {
            torchState.postValue(torch ? TorchState.ON : TorchState.OFF);
            return Futures.immediateFuture(null);
        }
    }
}
