/*
 * Collects the generated attribute arrays of the custom views into static fields; the private
 * constructor blocks instances.
 */
package styleable;

import ru.fenrania.fdocmob.R;

/**
 * The attribute arrays the app's own views pass to obtainStyledAttributes.
 */
public final class ViewStyleables {
    /**
     * These fields point at the same arrays as R, not copies, so changing an element changes it
     * for every reader.
     */
    public static final int[] balanceCard = R.styleable.BalanceCard;
    public static final int[] ElevatedText = R.styleable.ElevatedText;
    public static final int[] ServiceInfoView = R.styleable.ServiceInfoView;
    public static final int[] BottomBarTabView = R.styleable.BottomBarTabView;
    public static final int[] serviceGroupsListView = R.styleable.ServiceGroupsListView;

    public static final int[] cardButton = R.styleable.CardButton;
    public static final int[] HEALTHCARE_PROGRAMS_VIEW = R.styleable.HealthcareProgramsView;

    private ViewStyleables() {
    }
}
