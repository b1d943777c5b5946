// Plain stand-in for an R8-renamed library class (package v6) that app.mapper.DataMapper keeps a
// nullable reference to; nothing calls a member of it.
package v6;

public final class ResultUtils {
}
