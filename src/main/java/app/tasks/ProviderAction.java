/*
 * Two int constants, 1 and 2, used as program state codes. The private constructor keeps the class
 * from being instantiated.
 */
package app.tasks;

/**
 * The program states of the privileges for you screen (PrivilegesForYouPresenter.programState):
 * the offered program is activated as a whole, the custom program as the services chosen for its
 * groups.
 */
public final class ProviderAction {
    public static final int Activate = 1;
    public static final int ActivateServices = 2;

    private ProviderAction() {
    }
}
