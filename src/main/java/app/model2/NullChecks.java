/*
 * Scans only the first length slots of an array and throws NullPointerException at the first null
 * index, otherwise returning the array.
 */
package app.model2;

public final class NullChecks
{
  public static Object[] checkNoNulls(Object[] objArr, int length)
  {
    for (int index = 0; index < length; index++)
    {
      if (objArr[index] == null)
      {
        throw new NullPointerException(androidx.appcompat.widget.b_2.a("at index ", index));
      }
    }
    return objArr;
  }
}
