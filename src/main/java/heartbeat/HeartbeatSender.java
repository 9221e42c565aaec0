/*
 * Contract behind sendHeartbeats, which returns a w4.v_2. HeartBeatController implements it.
 */
package heartbeat;

import w4.v_2;

public interface HeartbeatSender {
    v_2 sendHeartbeats();
}
