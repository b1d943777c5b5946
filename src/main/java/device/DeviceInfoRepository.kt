package device

import listeners.AuthUiRequestListener

/**
 * The connection monitor's event: fired when the device's connection comes back; the home screen's
 * important block reloads on it (ImportantHomePresenter).
 */
class DeviceInfoRepository : AuthUiRequestListener<Unit>()
