// Stand-in for Firestore's kind of user data being parsed (not available here).
package i7;

public enum k0_2 {
    Update
}
