package persistence;

import org.json.JSONObject;

/** The user data written to a session's "user-data" file. */
public final class UserDataJson extends JSONObject {
}
