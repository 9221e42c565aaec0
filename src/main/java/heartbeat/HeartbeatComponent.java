package heartbeat;

/** Marker for a component that reports heartbeats; the controller only counts them. */
public interface HeartbeatComponent {
}
