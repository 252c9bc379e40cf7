// Stand-in for MediaPipe tasks-vision (its model can't run here): told of the packets a graph outputs together.
package com.google.mediapipe.framework;

import java.util.List;

public interface PacketListCallback {
    void process(List<Packet> packets);
}
