/*
 * Plain model of a user's heart count and reward flags that Firestore maps to and from documents.
 * The empty constructor and the getter and setter pairs let Firestore build instances from
 * snapshots, such as the ones HeartAdapter binds to rows. The other constructors fill only the
 * identity fields and the count, leaving the booleans false and any unset strings null. The date
 * field is kept out of stored documents.
 */
package com.brabetra.com.matematicasecuaciones.bbdd;

import com.google.firebase.firestore.Exclude;

import java.util.Date;

public class Heart {

    /**
     * Excluding both this field and its getter means Firestore neither writes nor reads a date
     * property for the document.
     */
    @Exclude
    private Date date; //No le permitira guardar la fecha de este documento en firebase

    private String idUser;
    private String email;
    private String name;
    private int numHearts;
    private boolean activateRewards;
    /**
     * Firestore derives the stored field names from the is and set accessor names, so these
     * document keys keep their underscores, as in substitution_method.
     */
    private boolean substitution_method;
    private boolean reduction_method;
    private boolean determinant_method;
    private boolean share;

    public Heart(String idUser, String name, int numHearts) {
        this.idUser = idUser;
        this.name = name;
        this.numHearts = numHearts;
    }
    public Heart(String idUser, String name, String email, int numHearts) {
        this.idUser = idUser;
        this.email = email;
        this.name = name;
        this.numHearts = numHearts;
    }

    public Heart(String idUser, String name, int numHearts, boolean share) {
        this.idUser = idUser;
        this.name = name;
        this.numHearts = numHearts;
        this.share = share;
    }

    /**
     * Required by Firestore, which creates the object first and then applies each document field
     * through the setters.
     */
    public Heart() {
    }

    @Exclude
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
            this.date = date;
        }
    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumHearts() {
        return numHearts;
    }

    public void setNumHearts(int numHearts) {
        this.numHearts = numHearts;
    }


    public boolean isActivateRewards() {
        return activateRewards;
    }

    public void setActivateRewards(boolean activateRewards) {
        this.activateRewards = activateRewards;
    }

    public boolean isSubstitution_method() {
        return substitution_method;
    }

    public void setSubstitution_method(boolean substitution_method) {
        this.substitution_method = substitution_method;
    }

    public boolean isReduction_method() {
        return reduction_method;
    }

    public void setReduction_method(boolean reduction_method) {
        this.reduction_method = reduction_method;
    }

    public boolean isDeterminant_method() {
        return determinant_method;
    }

    public void setDeterminant_method(boolean determinant_method) {
        this.determinant_method = determinant_method;
    }


    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }
}
