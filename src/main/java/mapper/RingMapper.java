package mapper;

import android.text.TextUtils;

import com.quarolor.fantasy.today.greendao.Banner;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.repository.beans.ResponseRing;

/**
 * Turns a server ring item into the stored row. A ring seen for the first time becomes a new row,
 * not liked and not downloaded; a stored ring keeps its own state (liked, downloaded, recently
 * set) and takes the server's values, keeping its text where the server sends none.
 */
public final class RingMapper {
    private RingMapper() {
    }

    public static Ring merge(Ring local, ResponseRing remote) {
        if (local == null) {
            local = new Ring();
            local.setRingId(remote.itemId);
            local.setIsFav(false);
            local.setIsDownload(false);
            local.setRingName(remote.ringName);
            local.setRingMusicUrl(remote.ringMusicUrl);
            local.setRingImg(remote.ringImg);
            local.setRingKeyword(remote.ringKeyword);
            local.setRingCategory(remote.categoryName);
            local.setGroup(remote.group);
            local.setGroupimg(remote.groupimg);
            local.setGroupname(remote.groupname);
        } else {
            local.setRingName(TextUtils.isEmpty(remote.ringName) ? local.getRingName() : remote.ringName);
            local.setRingMusicUrl(TextUtils.isEmpty(remote.ringMusicUrl) ? local.getRingMusicUrl() : remote.ringMusicUrl);
            local.setRingImg(TextUtils.isEmpty(remote.ringImg) ? local.getRingImg() : remote.ringImg);
            local.setRingKeyword(TextUtils.isEmpty(remote.ringKeyword) ? local.getRingKeyword() : remote.ringKeyword);
            local.setRingCategory(TextUtils.isEmpty(remote.categoryName) ? local.getRingCategory() : remote.categoryName);
            local.setGroup(TextUtils.isEmpty(remote.group) ? local.getGroup() : remote.group);
            local.setGroupimg(TextUtils.isEmpty(remote.groupimg) ? local.getGroupimg() : remote.groupimg);
            local.setGroupname(TextUtils.isEmpty(remote.groupname) ? local.getGroupname() : remote.groupname);
        }
        local.setCategoryId(remote.categoryId);
        local.setType(remote.type);
        local.setUserType(remote.userType);
        local.setSort(remote.sort);
        local.setIsNew(remote.isNew);
        local.setRingMusicTime(parseLong(remote.ringMusicTime, local.getRingMusicTime()));
        // An unlock time that is missing or not a number counts as 1, as for wallpapers.
        local.setUnlockTime((int) parseLong(remote.unlockTime, 1L));
        return local;
    }

    /**
     * A banner item of the main page: the stored banner with the same itemId is updated, or a new
     * one is made.
     */
    public static Banner toBanner(Banner local, ResponseRing remote) {
        if (local == null) {
            local = new Banner();
            local.setItemId(remote.itemId);
        }
        local.setBanner(remote.banner);
        local.setRingKeyword(remote.ringKeyword);
        local.setType(remote.type);
        return local;
    }

    private static long parseLong(String text, long fallback) {
        if (TextUtils.isEmpty(text)) {
            return fallback;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
