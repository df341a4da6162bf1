package wheellistener;

import wheel.OnWheelScrollListener;

/**
 * wheel.OnWheelScrollListener under the name S09_09_023_00 imports it by.
 */
public interface WheelScrollListener extends OnWheelScrollListener {
}
