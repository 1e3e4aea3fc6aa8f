package app.contracts;

/** Tells whether the app may write system settings, e.g. set a ringtone (AppContextProvider). */
public interface CanWriteSystemSettings {
}
