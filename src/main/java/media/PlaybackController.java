/*
 * Single-method source of a media duration, given as a long.
 */
package media;

public interface PlaybackController {
    long getDuration();
}
