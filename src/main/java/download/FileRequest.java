package download;

/** A file download request. */
public final class FileRequest {
}
