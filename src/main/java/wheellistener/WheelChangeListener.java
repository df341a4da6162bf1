package wheellistener;

import wheel.OnWheelChangedListener;

/**
 * wheel.OnWheelChangedListener under the name S09_09_023_00 imports it by.
 */
public interface WheelChangeListener extends OnWheelChangedListener {
}
