/*
 * Holds one visiting line from the server: a committee name and the user-type names under it, both
 * read-only.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.mvp;

import java.util.List;

/**
 * 参观条线：一个专业委员会（pname）和它下面的观众或订阅用户类型（cguilds）
 */
public class SoftExpoUserSaveMsgGuildEntity {

    private String pname;
    private List<String> cguilds;

    public String getPname() {
        return pname;
    }

    public List<String> getCguilds() {
        return cguilds;
    }
}
