/*
 * Binds MainTopBannerBean items into banner rows that show either a festival image or a
 * subscription price. For festival items Glide loads the banner picture. Otherwise the row divides
 * a stored price by 12 and prefixes it with a currency symbol resolved from the stored currency
 * code. It also shows a second stored subscription price. Prices and codes come from
 * BaseBillingActivity.Companion prefs, under keys produced by StringDecoder2. Each row's top
 * layout forwards clicks to its item through BannerClickListener.
 */
package app.ringtone.category;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.dranorix.beans.ResponseFestival;
import com.github.dranorix.utils.ScreenUtils;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.ui.fragment.ringtone.foryou.bean.MainTopBannerBean;

import java.util.Currency;
import java.util.List;

import app.strings.StringDecoder2;

import com.bumptech.glide.request.BaseRequestOptions;

import kotlin.text.StringsKt;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopBannerAdapter extends BaseQuickAdapter<MainTopBannerBean, BaseViewHolder> {
    public NoOpBillingActivity billingStub = new NoOpBillingActivity();

    public TopBannerAdapter(@Nullable List<MainTopBannerBean> data) {
        super(R.layout.item_permissions_guide, data);
    }

    @Override
    public final void convert(@NotNull BaseViewHolder helper, MainTopBannerBean item) {
        View layoutTop = helper.getView(R.id.layout_top);
        ImageView ivFestival = helper.getView(R.id.iv_festival);
        View llcontent0 = helper.getView(R.id.llcontent_0);
        TextView title = helper.getView(R.id.title);
        TextView contentOld = helper.getView(R.id.content_old);
        TextView contentNew = helper.getView(R.id.content_new);

        item.getBannerMessage();
        ResponseFestival responseFestival = item.getResponseFestival();
        // A festival takes precedence over the price layout. Both branches set llcontent_0 and
        // iv_festival in opposite ways, because a recycled row may have been bound to the other
        // kind.
        if (responseFestival != null) {
            llcontent0.setVisibility(View.GONE);
            ivFestival.setVisibility(View.VISIBLE);
            Context context = getContext();

            // centerInside scales the picture to fit the ImageView without cropping. The builder
            // is cast back to RequestBuilder because into() is declared there.
            BaseRequestOptions options = com.bumptech.glide.Glide.with(context)
                    .load(responseFestival.getFestivalBannerPic())
                    .centerInside();
            ((com.bumptech.glide.RequestBuilder) options).into(ivFestival);
        } else {
            llcontent0.setVisibility(View.VISIBLE);
            ivFestival.setVisibility(View.GONE);
            BaseBillingActivity.Companion billing = BaseBillingActivity.Companion;
            // -1 marks a missing stored price.
            float originalPrice = billing.getPrefs().getFloat(StringDecoder2.decode(4518746354681472165L), -1f);
            // Example: with no stored price, 19.99 / 12 = 1.66583..., shown as 1.67; a stored
            // 59.99 gives 4.99916..., shown as 5.00.
            float perPrice = (originalPrice == -1f ? 19.99f : originalPrice) / 12f;

            StringBuilder sb = new StringBuilder();

            String currencyCode = billing.getPrefs().getString(StringDecoder2.decode(4518746144228074661L), null);
            String symbol;
            // TextUtils.isEmpty treats both a null and an empty code as missing.
            if (!TextUtils.isEmpty(currencyCode)) {
                // Map the stored currency code to its symbol, falling back to the code itself
                ArrayMap<String, String> symbols = new ArrayMap<>();
                // The code-to-symbol map is rebuilt from every available currency on each bind.
                for (Currency currency : Currency.getAvailableCurrencies()) {
                    symbols.put(currency.getCurrencyCode(), currency.getSymbol());
                }
                // A code the platform does not list is shown as the code text itself.
                if (symbols.get(currencyCode) == null) {
                    symbol = currencyCode;
                } else {
                    symbol = symbols.get(currencyCode);
                }
                if (!TextUtils.isEmpty(symbol) && !TextUtils.isEmpty(currencyCode)) {
                    // When the symbol contains the decoded substring, that substring is replaced
                    // with the currency code followed by "$".
                    if (StringsKt.contains(symbol, StringDecoder2.decode(4518745942364611749L), false)) {
                        symbol = StringsKt.replace(symbol, StringDecoder2.decode(4518745933774677157L), currencyCode + "$", false);
                    }
                }
            } else {
                // With no stored code, a decoded default symbol is used.
                symbol = StringDecoder2.decode(4518745925184742565L);
            }

            // The symbol directly precedes the amount with no space. String.format uses the
            // default locale, so the decimal separator follows the device locale.
            String priceStr = sb.append(symbol).append(String.format("%.2f", perPrice)).toString();
            // title and content_old get the same text from the same format string.
            title.setText(String.format(getContext().getResources().getString(R.string.alarmclock_sousuo_price), (Object) priceStr));
            contentOld.setText(String.format(getContext().getResources().getString(R.string.alarmclock_sousuo_price), (Object) priceStr));

            // The primary price key is tried first; the default key is read only when the first
            // value is null or empty.
            String price = billing.getPrefs().getString("sub_price_" + StringDecoder2.decode(4518745916594807973L), null);
            if (TextUtils.isEmpty(price)) {
                price = billing.getPrefs().getString("defaultSubPrice_" + StringDecoder2.decode(4518745774860887205L), null);
            }
            // The stored price string is inserted as it is, without the division by 12 applied
            // above.
            String newPrice = String.format(getContext().getResources().getString(R.string.mine_vip_list_des_monthly_price), (Object) price);
            contentNew.setText(newPrice);

            // STROKE style with a 1 dp width draws content_old as white outlined glyphs rather
            // than filled text.
            Paint paint = contentOld.getPaint();
            contentOld.setTextColor(Color.parseColor("#ffffff"));
            paint.setStrokeWidth(ScreenUtils.dp2px(getContext(), 1f));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
        // The listener is replaced on every bind, so a recycled row always forwards clicks to its
        // current item.
        layoutTop.setOnClickListener(new BannerClickListener(item));
    }

    @Override
    public final int getItemCount() {
        return super.getItemCount();
    }
}
