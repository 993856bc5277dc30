/*
 * Holds two strings that Gson fills from the JSON keys boardsavailable and boardsrequired. A key
 * missing from the JSON leaves its field null, and the setters let a caller build the same object
 * for serialization.
 */
package com.norlavan.stms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Boards {

    /**
     * The value stays a String, so a JSON number such as 4 arrives as the text "4".
     */
    @SerializedName("boardsavailable")
    @Expose
    private String boardsavailable;

    @SerializedName("boardsrequired")
    @Expose
    private String boardsrequired;

    /**
     * @return The boardsavailable
     */
    public String getBoardsavailable() {
        return boardsavailable;
    }

    /**
     * @param boardsavailable The boardsavailable
     */
    public void setBoardsavailable(String boardsavailable) {
        this.boardsavailable = boardsavailable;
    }

    /**
     * @return The boardsrequired
     */
    public String getBoardsrequired() {
        return boardsrequired;
    }

    /**
     * @param boardsrequired The boardsrequired
     */
    public void setBoardsrequired(String boardsrequired) {
        this.boardsrequired = boardsrequired;
    }

}
