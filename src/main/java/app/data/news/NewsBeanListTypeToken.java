/*
 * Carries the List<NewsAdapterBeans> type so Gson can parse a JSON array into it.
 */
package app.data.news;

import com.google.gson.reflect.TypeToken;
import com.quarolor.fantasy.today.statistics.events.beans.NewsAdapterBeans;

import java.util.List;

class NewsBeanListTypeToken extends TypeToken<List<NewsAdapterBeans>> {
    public NewsBeanListTypeToken() {}
}
