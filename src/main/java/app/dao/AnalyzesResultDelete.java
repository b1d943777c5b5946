package app.dao;

public final class AnalyzesResultDelete extends g2.b0_2 {

    public AnalyzesResultDelete(g2.u_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // This has no WHERE clause, so every row is deleted.
        return "DELETE FROM AnalyzesResultCopy";
    }
}
