// Stand-in for Firestore's FieldValue (not available here): c_2 marks a field to delete.
package g7;

public abstract class k_2 {

    public static final class c_2 extends k_2 {
    }
}
