// Stand-in for JSR-135's RateControl, which MicroEmulator's media subset does not ship.
// MusicPlayer only casts getControl("RateControl") to it, so it has no members.
package javax.microedition.media.control;

import javax.microedition.media.Control;

public interface RateControl extends Control {
}
