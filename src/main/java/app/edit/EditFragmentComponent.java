package app.edit;

/**
 * The fragment component as the Rerecord screen (EditFragment) sees it when it injects itself;
 * the app's fragment component implements it.
 */
public interface EditFragmentComponent {
}
