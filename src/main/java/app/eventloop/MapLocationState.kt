package app.eventloop

/**
 * A location state the clinics map presenter holds back until its map is ready (its
 * `pendingState`); nothing in the tree sets or reads one yet.
 */
class MapLocationState
