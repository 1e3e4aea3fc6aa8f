/*
 * Empty final subtype of ComponentBase that adds no members.
 */
package app.di;

public final class ApplicationScopeBase extends ComponentBase {
}
