package core;

/** The media content (image or video) a MediaFrameView shows. */
public class BaseRuntimeException extends RuntimeException {
}
