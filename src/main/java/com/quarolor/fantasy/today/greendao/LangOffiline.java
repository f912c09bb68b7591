package com.quarolor.fantasy.today.greendao;

import java.io.Serializable;

/**
 * A row of the LANG_OFFILINE table: an entry (expr, its Base64 key) kept offline with a type and
 * the time it was stored.
 */
public class LangOffiline implements Serializable {

    private static final long serialVersionUID = 3L;

    public Long id;
    public String expr;
    public int type;
    public long time;

    public LangOffiline(Long id, String expr, int type, long time) {
        this.id = id;
        this.expr = expr;
        this.type = type;
        this.time = time;
    }

    public LangOffiline() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getExpr() {
        return expr;
    }

    public void setExpr(String expr) {
        this.expr = expr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
