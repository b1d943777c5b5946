/*
 * Declares an empty, final AuthUiRequestListener subclass typed on Unit.
 */
package app.checklist;

import listeners.AuthUiRequestListener;

import kotlin.Unit;

public final class SectionTrackerBase extends AuthUiRequestListener<Unit> {}
