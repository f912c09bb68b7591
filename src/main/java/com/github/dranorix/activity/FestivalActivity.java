/*
 * Builds a festival offer screen with week, month and year plan cards from a ResponseFestival read
 * from the launching intent, and finishes at once when required ids or the actions helper are
 * absent. onCreate binds the views and builds the nine-entry colorConfig list. It then loads
 * background and header media, wires click listeners, asks the AppActions helper for plan prices
 * through loadFestivalPrices, and ends with updateFestivalViews, which styles the cards for
 * selectedTab and fills the price and description texts. colorConfig, the three price fields and
 * selectedTab are shared state read by updateFestivalViews, so colorConfig must be filled before
 * it runs. The adCallback and loadCallback fields are created with the instance and handed to
 * every helper call.
 */
package com.github.dranorix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.o0000Ooo_2;
import com.applovin.exoplayer2.a.o00Ooo_2;
import com.github.dranorix.beans.ResponseFestival;
import com.github.dranorix.utils.ScreenUtils;
import com.ironsource.sdk.mediation.R;

import app.bridge.AppActions;
import app.bridge.AppEnvironment;
import app.common.FestivalUtils;
import com.bumptech.glide.request.RequestOptions;
import app.strings.StringDecoder;

import java.util.ArrayList;

public class FestivalActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        StringDecoder.decode(-66286036739200L);
        StringDecoder.decode(-66333281379456L);
        StringDecoder.decode(-66131417916544L);
        StringDecoder.decode(-66230202164352L);
        StringDecoder.decode(-66178662556800L);
        StringDecoder.decode(-66015453799552L);
    }

    public CardView weekCard;
    public CardView monthCard;
    public CardView yearCard;
    public ImageView weekIcon;
    public ImageView monthIcon;
    public ImageView yearIcon;
    public TextView weekPriceText;
    public TextView monthPriceText;
    public TextView yearPriceText;
    public TextView weekDescText;
    public TextView monthDescText;
    public TextView yearDescText;
    public View weekContainer;
    public View fallbackContainer;
    public LottieAnimationView headerAnimation;
    public ImageView headerImage;
    public ImageView weekSubImage;
    public ImageView monthSubImage;
    public ImageView yearSubImage;
    public TextView policyText;
    public TextView restoreText;
    public TextView helpText;
    public View restoreContainer;
    public CardView introCard1;
    public CardView introCard2;
    public CardView introCard3;
    public TextView introText1;
    public TextView introText2;
    public TextView introText3;
    public TextView descriptionText;
    public TextView actionButton;
    public ImageView backgroundImage;

    {
        StringDecoder.decode(-68055563265152L);
    }

    /**
     * Starts at 2, so the year card is styled as selected on first display; updateFestivalViews
     * treats any value other than 0 or 1 as the year case.
     */
    public int selectedTab = 2; // 0 = week, 1 = month, 2 = year
    /**
     * Prices start as decoded strings. loadFestivalPrices compares each one with another decoded
     * string to decide whether to request it, and updateFestivalViews substitutes the current
     * values into the price and description texts.
     */
    public String weekPrice = StringDecoder.decode(-68162937447552L);
    public String monthPrice = StringDecoder.decode(-68132872676480L);
    public String yearPrice = StringDecoder.decode(-68102807905408L);
    /**
     * Raw list of colour strings filled in onCreate. Every path there leaves exactly nine entries,
     * indexed 0 to 8 in the order noted beside that code, and each entry is later passed to
     * Color.parseColor.
     */
    public ArrayList colorConfig = new ArrayList();
    public String festivalTitle;
    public boolean hasAccess;
    public AppActions analyticsHelper;

    /**
     * Set only in onCreate from the intent extra; the methods below dereference it without null
     * checks and rely on onCreate having passed its finish check.
     */
    public ResponseFestival festival;

    /**
     * For each plan, sends a request to the AppActions helper only when that plan's price field
     * equals a decoded string and the festival gives a non-empty id for that plan. Each request
     * carries its own callback object, a decoded label, festivalTitle and the shared adCallback
     * and loadCallback. For example, a festival without a week id produces only the month and year
     * requests.
     */
    public final void loadFestivalPrices() {
        if (StringDecoder.decode(-67982548821120L).equals(this.weekPrice) && !TextUtils.isEmpty(this.festival.getFestivalWeekId())) {
            this.analyticsHelper.requestPermission(FestivalActivity.this, this.festival.getFestivalWeekId(), new AdsCallbacks(this), StringDecoder.decode(-67815045096576L), this.festivalTitle, adCallback, loadCallback);

        }
        if (StringDecoder.decode(-67776390390912L).equals(this.monthPrice) && !TextUtils.isEmpty(this.festival.getFestivalMonthId())) {
            this.analyticsHelper.requestPermission(FestivalActivity.this, this.festival.getFestivalMonthId(), new FestivalCallbacks(this), StringDecoder.decode(-67883764573312L), this.festivalTitle, adCallback, loadCallback);
        }
        if (StringDecoder.decode(-67845109867648L).equals(this.yearPrice) && !TextUtils.isEmpty(this.festival.getFestivalYearId())) {
            this.analyticsHelper.requestPermission(FestivalActivity.this, this.festival.getFestivalYearId(), new ActionDispatcher(FestivalActivity.this, 0), StringDecoder.decode(-67677606143104L), this.festivalTitle, adCallback, loadCallback);
        }
    }

    /**
     * Restyles the plan cards for selectedTab and rewrites every price and description text from
     * the festival fields and the current prices. Indexes 2 and 4 of colorConfig give the selected
     * card's background and text, and 3 and 5 give the others. The selected card always gets icon
     * resource 2131689528 and the others 2131689529. The week and month branches restyle only the
     * chosen card and the year card, while the year branch restyles all three.
     */
    public final void updateFestivalViews() {
        if (this.selectedTab == 0) {
            this.weekCard.setCardBackgroundColor(Color.parseColor(this.colorConfig.get(2).toString()));
            this.yearCard.setCardBackgroundColor(Color.parseColor(this.colorConfig.get(3).toString()));
            this.weekIcon.setImageResource(2131689528);
            this.yearIcon.setImageResource(2131689529);
            this.weekPriceText.setTextColor(Color.parseColor(this.colorConfig.get(4).toString()));
            this.weekDescText.setTextColor(Color.parseColor(this.colorConfig.get(4).toString()));
            this.yearPriceText.setTextColor(Color.parseColor(this.colorConfig.get(5).toString()));
            this.yearDescText.setTextColor(Color.parseColor(this.colorConfig.get(5).toString()));
        } else if (this.selectedTab == 1) {
            this.monthCard.setCardBackgroundColor(Color.parseColor(this.colorConfig.get(2).toString()));
            this.yearCard.setCardBackgroundColor(Color.parseColor(this.colorConfig.get(3).toString()));
            this.monthIcon.setImageResource(2131689528);
            this.yearIcon.setImageResource(2131689529);
            this.monthPriceText.setTextColor(Color.parseColor(this.colorConfig.get(4).toString()));
            this.monthDescText.setTextColor(Color.parseColor(this.colorConfig.get(4).toString()));
            this.yearPriceText.setTextColor(Color.parseColor(this.colorConfig.get(5).toString()));
            this.yearDescText.setTextColor(Color.parseColor(this.colorConfig.get(5).toString()));
        } else {
            this.yearCard.setCardBackgroundColor(Color.parseColor(this.colorConfig.get(2).toString()));
            this.monthCard.setCardBackgroundColor(Color.parseColor(this.colorConfig.get(3).toString()));
            this.weekCard.setCardBackgroundColor(Color.parseColor(this.colorConfig.get(3).toString()));
            this.weekIcon.setImageResource(2131689529);
            this.monthIcon.setImageResource(2131689529);
            this.yearIcon.setImageResource(2131689528);
            this.weekPriceText.setTextColor(Color.parseColor(this.colorConfig.get(5).toString()));
            this.weekDescText.setTextColor(Color.parseColor(this.colorConfig.get(5).toString()));
            this.monthPriceText.setTextColor(Color.parseColor(this.colorConfig.get(5).toString()));
            this.monthDescText.setTextColor(Color.parseColor(this.colorConfig.get(5).toString()));
            this.yearPriceText.setTextColor(Color.parseColor(this.colorConfig.get(4).toString()));
            this.yearDescText.setTextColor(Color.parseColor(this.colorConfig.get(4).toString()));
        }
        // When the festival gives a template, the text replaces a token with the price. The token
        // is a decoded prefix plus a value that o0000Ooo_2.OooO0o derives from the template.
        // Without a template, a string resource is formatted with the price. Month and year follow
        // the same rule.
        if (!TextUtils.isEmpty(this.festival.getFestivalWeekPriceDesc())) {
            String priceDesc = this.festival.getFestivalWeekPriceDesc();
            String replacedText = priceDesc.replace(StringDecoder.decode(-67110670460032L) + o0000Ooo_2.OooO0o(priceDesc), this.weekPrice);
            this.weekPriceText.setText(replacedText);
        } else {
            this.weekPriceText.setText(String.format(getString(2131886438), this.weekPrice));
        }
        if (!TextUtils.isEmpty(this.festival.getFestivalMonthPriceDesc())) {
            String priceDesc = this.festival.getFestivalMonthPriceDesc();
            String replacedText = priceDesc.replace(StringDecoder.decode(-67102080525440L) + o0000Ooo_2.OooO0o(priceDesc), this.monthPrice);
            this.monthPriceText.setText(replacedText);
        } else {
            this.monthPriceText.setText(String.format(getString(2131886435), this.monthPrice));
        }
        // For a buying user the year price text is a fixed string resource, and no price is
        // substituted.
        if (AppEnvironment.getInstance().getBrowserConfig().isBuyUser()) {
            this.yearPriceText.setText(this.getString(2131886442));
        } else {
            if (!TextUtils.isEmpty(this.festival.getFestivalYearPriceDesc())) {
                String priceDesc = this.festival.getFestivalYearPriceDesc();
                String replacedText = priceDesc.replace(StringDecoder.decode(-67093490590848L) + o0000Ooo_2.OooO0o(priceDesc), this.yearPrice);
                this.yearPriceText.setText(replacedText);
            } else {
                this.yearPriceText.setText(String.format(getString(2131886441), this.yearPrice));
            }
        }

        // The three card descriptions are written first, but the value of descText that reaches
        // the spannable below is chosen afterwards by the selectedTab block.
        String descText;
        if (!TextUtils.isEmpty(this.festival.getFestivalWeekDesc())) {
            String priceDesc = this.festival.getFestivalWeekDesc();
            descText = priceDesc.replace(StringDecoder.decode(-67084900656256L) + o0000Ooo_2.OooO0o(priceDesc), this.weekPrice);
            this.weekDescText.setText(descText);
        } else {
            this.weekDescText.setText(String.format(getString(2131886437), this.weekPrice));
        }

        if (!TextUtils.isEmpty(this.festival.getFestivalMonthDesc())) {
            String priceDesc = this.festival.getFestivalMonthDesc();
            descText = priceDesc.replace(StringDecoder.decode(-67076310721664L) + o0000Ooo_2.OooO0o(priceDesc), this.monthPrice);
            this.monthDescText.setText(descText);
        } else {
            this.monthDescText.setText(String.format(getString(2131886434), this.monthPrice));
        }

        if (!TextUtils.isEmpty(this.festival.getFestivalYearDesc())) {
            String priceDesc = this.festival.getFestivalYearDesc();
            descText = priceDesc.replace(StringDecoder.decode(-67205159740544L) + o0000Ooo_2.OooO0o(priceDesc), this.yearPrice);
            this.yearDescText.setText(descText);
        } else {
            this.yearDescText.setText(String.format(getString(2131886440), this.yearPrice));
        }

        // For the year and month tabs, the fallback resource here differs from the one used for
        // the card text above. The year card uses 2131886440 while this uses 2131886439. The week
        // tab reuses 2131886437 in both places.
        if (this.selectedTab == 2) {
            if (!TextUtils.isEmpty(this.festival.getFestivalYearDesc())) {
                String priceDesc = this.festival.getFestivalYearDesc();
                descText = priceDesc.replace(StringDecoder.decode(-67196569805952L) + o0000Ooo_2.OooO0o(priceDesc), this.yearPrice);
            } else {
                descText = String.format(getString(2131886439), this.yearPrice);
            }
        } else if (this.selectedTab == 1) {
            if (!TextUtils.isEmpty(this.festival.getFestivalMonthDesc())) {
                String priceDesc = this.festival.getFestivalMonthDesc();
                descText = priceDesc.replace(StringDecoder.decode(-67187979871360L) + o0000Ooo_2.OooO0o(priceDesc), this.monthPrice);
            } else {
                descText = String.format(getString(2131886433), this.monthPrice);
            }
        } else {
            if (!TextUtils.isEmpty(this.festival.getFestivalWeekDesc())) {
                String priceDesc = this.festival.getFestivalWeekDesc();
                descText = priceDesc.replace(StringDecoder.decode(-67179389936768L) + o0000Ooo_2.OooO0o(priceDesc), this.weekPrice);
            } else {
                descText = String.format(getString(2131886437), this.weekPrice);
            }
        }

        String policyLabel = getString(2131886429);
        String termsLabel = getString(2131886431);
        String andLabel = getString(2131886430);
        int descLen = descText.length();
        int policyLen = policyLabel.length();
        int termsLen = termsLabel.length();
        int andLen = andLabel.length();
        // Span offsets are computed as if the formatted text holds descText, policyLabel,
        // termsLabel and andLabel back to back from position 0. With lengths 20, 10, 12 and 3,
        // white covers 0 to 20 and 20 to 30, the clickable and link-coloured spans cover 30 to 42,
        // and white covers 42 to 45. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, and -1 is opaque
        // white.
        SpannableString spannableDescription = new SpannableString(String.format(StringDecoder.decode(-67170800002176L), descText, policyLabel, termsLabel, andLabel));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(-1);
        ForegroundColorSpan linkSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(-66994706343040L)));
        // The span only reacts to taps because onCreate sets LinkMovementMethod on
        // descriptionText.
        FestivalLinkSpan clickableSpan = new FestivalLinkSpan(this);
        spannableDescription.setSpan(whiteSpan, 0, descLen, 18);
        spannableDescription.setSpan(new ForegroundColorSpan(-1), descLen, descLen + policyLen, 18);
        spannableDescription.setSpan(clickableSpan, descLen + policyLen, descLen + policyLen + termsLen, 18);
        spannableDescription.setSpan(linkSpan, descLen + policyLen, descLen + policyLen + termsLen, 18);
        spannableDescription.setSpan(new ForegroundColorSpan(-1), descLen + policyLen + termsLen, descLen + policyLen + termsLen + andLen, 18);
        this.descriptionText.setText(spannableDescription);
    }

    /**
     * Builds an intent whose action is a decoded string and starts it. Any exception from
     * startActivity, such as when no activity can handle the intent, is printed and swallowed so
     * the screen stays open.
     */
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringDecoder.decode(-66960346604672L), uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558448);
        // The cast expects a Serializable ResponseFestival under a decoded key; a missing extra
        // gives null, which leads to finish below.
        this.festival = (ResponseFestival) getIntent().getSerializableExtra(StringDecoder.decode(-67935304180864L));
        this.analyticsHelper = AppEnvironment.getInstance().getActions();
        // Continues only when the festival and helper exist, a year id is present, and at least
        // one of the month and week ids is present. For example, an empty week id with month and
        // year ids set passes, and fallbackContainer is later shown instead of weekContainer.
        if (this.festival == null || this.analyticsHelper == null || (TextUtils.isEmpty(this.festival.getFestivalMonthId()) && TextUtils.isEmpty(this.festival.getFestivalWeekId())) || TextUtils.isEmpty(this.festival.getFestivalYearId())) {
            finish();
        } else {
            this.hasAccess = AppEnvironment.getInstance().config.isPremium();
            this.weekContainer = findViewById(R.id.weekContainer);
            this.fallbackContainer = findViewById(R.id.fallbackContainer);
            this.weekCard = findViewById(R.id.weekCard);
            this.monthCard = findViewById(R.id.monthCard);
            this.yearCard = findViewById(R.id.yearCard);
            this.weekIcon = findViewById(R.id.weekIcon);
            this.monthIcon = findViewById(R.id.monthIcon);
            this.yearIcon = findViewById(R.id.yearIcon);
            this.weekPriceText = findViewById(R.id.weekPriceText);
            this.monthPriceText = findViewById(R.id.monthPriceText);
            this.yearPriceText = findViewById(R.id.yearPriceText);
            this.weekDescText = findViewById(R.id.weekDescText);
            this.monthDescText = findViewById(R.id.monthDescText);
            this.yearDescText = findViewById(R.id.yearDescText);
            this.headerImage = findViewById(R.id.headerImage);
            this.headerAnimation = findViewById(R.id.headerAnimation);
            this.weekSubImage = findViewById(R.id.weekSubImage);
            this.monthSubImage = findViewById(R.id.monthSubImage);
            this.yearSubImage = findViewById(R.id.yearSubImage);
            this.policyText = findViewById(R.id.policyText);
            this.restoreText = findViewById(R.id.restoreText);
            this.helpText = findViewById(R.id.helpText);
            this.restoreContainer = findViewById(R.id.restoreContainer);
            this.introCard1 = findViewById(R.id.introCard1);
            this.introCard2 = findViewById(R.id.introCard2);
            this.introCard3 = findViewById(R.id.introCard3);
            this.introText1 = findViewById(R.id.introText1);
            this.introText2 = findViewById(R.id.introText2);
            this.introText3 = findViewById(R.id.introText3);
            this.descriptionText = findViewById(R.id.descriptionText);
            // Required for the clickable span added in updateFestivalViews to receive taps.
            this.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            this.backgroundImage = findViewById(R.id.backgroundImage);
            // A decoded prefix plus the festival name. It labels the dialog, the logs and the
            // price requests below, so it must be set before them.
            this.festivalTitle = StringDecoder.decode(-67548757124224L) + this.festival.getFestivalName();
            // The callback fields already exist here, because field initializers run at
            // construction, before onCreate.
            this.analyticsHelper.showTwoButtonDialog(StringDecoder.decode(-67522987320448L), this.festivalTitle, FestivalActivity.this, adCallback, loadCallback);

            ((ImageView) findViewById(R.id.btnClose)).setOnClickListener(new LinkClickListener(this, 0));

            this.actionButton = findViewById(R.id.actionButton);
            this.actionButton.setOnClickListener(new FestivalLogClickListener(this, 0));

            // Starts from an empty list so that each branch below yields exactly nine entries.
            this.colorConfig.clear();
            // Order: intro card background, intro text, selected card background, unselected card background,
            // selected text, unselected text, button gradient start, button text, button gradient end
            if (!TextUtils.isEmpty(festival.getFestivalColorConfig())) {
                // Pieces come from splitting on a decoded separator. With fewer than eight pieces,
                // the whole configuration is ignored and the defaults are used.
                String[] colors = festival.getFestivalColorConfig().split(StringDecoder.decode(-67484332614784L));

                // Each empty piece falls back to its own default. The ninth entry, the gradient
                // end, takes piece 8 when it is present and non-empty, and otherwise copies entry
                // 6. For example, with exactly eight pieces and piece 6 empty, entries 6 and 8
                // both become "#fc3434".
                if (colors.length >= 8) {
                    try {
                        // Use provided colors or defaults
                        colorConfig.add(TextUtils.isEmpty(colors[0]) ? "#1affffff" : colors[0]);
                        colorConfig.add(TextUtils.isEmpty(colors[1]) ? "#ffffffff" : colors[1]);
                        colorConfig.add(TextUtils.isEmpty(colors[2]) ? "#ff14856a" : colors[2]);
                        colorConfig.add(TextUtils.isEmpty(colors[3]) ? "#ffffff" : colors[3]);
                        colorConfig.add(TextUtils.isEmpty(colors[4]) ? "#ffffff" : colors[4]);
                        colorConfig.add(TextUtils.isEmpty(colors[5]) ? "#CC000000" : colors[5]);
                        colorConfig.add(TextUtils.isEmpty(colors[6]) ? "#fc3434" : colors[6]);
                        colorConfig.add(TextUtils.isEmpty(colors[7]) ? "#ffffff" : colors[7]);

                        if (colors.length >= 9) {
                            colorConfig.add(TextUtils.isEmpty(colors[8]) ? colorConfig.get(6).toString() : colors[8]);
                        } else {
                            colorConfig.add(TextUtils.isEmpty(colors[6]) ? "#fc3434" : colors[6]);
                        }


                    } catch (Exception e) {
                        colorConfig.clear();
                        colorConfig.add("#1affffff");
                        colorConfig.add("#ffffffff");
                        colorConfig.add("#ff14856a");
                        colorConfig.add("#ffffff");
                        colorConfig.add("#ffffff");
                        colorConfig.add("#CC000000");
                        colorConfig.add("#fc3434");
                        colorConfig.add("#ffffff");
                        colorConfig.add("#fc3434");
                    }
                } else {
                    colorConfig.add("#1affffff");
                    colorConfig.add("#ffffffff");
                    colorConfig.add("#ff14856a");
                    colorConfig.add("#ffffff");
                    colorConfig.add("#ffffff");
                    colorConfig.add("#CC000000");
                    colorConfig.add("#fc3434");
                    colorConfig.add("#ffffff");
                    colorConfig.add("#fc3434");
                }
            } else {
                colorConfig.add("#1affffff");
                colorConfig.add("#ffffffff");
                colorConfig.add("#ff14856a");
                colorConfig.add("#ffffff");
                colorConfig.add("#ffffff");
                colorConfig.add("#CC000000");
                colorConfig.add("#fc3434");
                colorConfig.add("#ffffff");
                colorConfig.add("#fc3434");
            }

            this.analyticsHelper.saveLog(StringDecoder.decode(-67613181633664L), StringDecoder.decode(-67411318170752L), this.festivalTitle, StringDecoder.decode(-67372663465088L), StringDecoder.decode(-67458562811008L));
            // The background loads only when a URL is given. One drawable resource serves as the
            // placeholder while loading and as the image on error.
            String festivalPageBackground = this.festival.getFestivalPageBackground();

            if (!TextUtils.isEmpty(festivalPageBackground)) {
                com.bumptech.glide.RequestBuilder options = com.bumptech.glide.Glide.with(this)
                        .load(festivalPageBackground).apply(RequestOptions.placeholderOf(2131231398));
                options = options.error(com.bumptech.glide.Glide.with(this).load(2131231398));
                options.into(this.backgroundImage);
            }

            // If the header ends with neither of two decoded suffixes, headerImage shows it
            // through Glide, and as a GIF when it ends with a third suffix. Otherwise the Lottie
            // view loads it through FestivalUtils. A null header leaves both views as the layout
            // sets them, and any exception is printed so the rest of onCreate still runs.
            try {
                if (festival.getFestivalPageHeader() != null) {
                    if (!festival.getFestivalPageHeader().endsWith(StringDecoder.decode(-67424203072640L)) && !festival.getFestivalPageHeader().endsWith(StringDecoder.decode(-67265289282688L))) {
                        this.headerImage.setVisibility(View.VISIBLE);
                        this.headerAnimation.setVisibility(View.GONE);
                        if (festival.getFestivalPageHeader().endsWith(StringDecoder.decode(-67239519478912L))) {
                            com.bumptech.glide.RequestBuilder crossfadeFactory = com.bumptech.glide.Glide.with(this).asGif();
                            crossfadeFactory = crossfadeFactory.load(festival.getFestivalPageHeader());
                            crossfadeFactory.into(this.headerImage);
                        } else {
                            com.bumptech.glide.Glide.with(this).load(festival.getFestivalPageHeader()).into(this.headerImage);
                        }
                    } else {
                        this.headerImage.setVisibility(View.GONE);
                        this.headerAnimation.setVisibility(View.VISIBLE);
                        FestivalUtils.loadAnimation(this, this.headerAnimation, this.festival.getFestivalPageHeader());
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            // The week container appears only with a week id, matching loadFestivalPrices, which
            // skips the week request without one.
            if (!TextUtils.isEmpty(this.festival.getFestivalWeekId())) {
                this.weekContainer.setVisibility(View.VISIBLE);
                this.fallbackContainer.setVisibility(View.GONE);
            } else {
                this.weekContainer.setVisibility(View.GONE);
                this.fallbackContainer.setVisibility(View.VISIBLE);
            }

            try {

                // The week badge takes priority: when it is set, only it is shown and
                // monthSubImage keeps its layout visibility. Both badges are hidden when neither
                // value exists.
                if (!TextUtils.isEmpty(this.festival.getFestivalWeekSub())) {
                    this.weekSubImage.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(this).load(this.festival.getFestivalWeekSub()).into(this.weekSubImage);
                } else if (!TextUtils.isEmpty(this.festival.getFestivalMonthSub())) {
                    this.monthSubImage.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(this).load(this.festival.getFestivalMonthSub()).into(this.monthSubImage);
                } else {
                    this.monthSubImage.setVisibility(View.GONE);
                    this.weekSubImage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(this.festival.getFestivalYearSub())) {
                    this.yearSubImage.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(this).load(this.festival.getFestivalYearSub()).into(this.yearSubImage);
                } else {
                    this.yearSubImage.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // updateFestivalViews, called at the end of onCreate, always rewrites yearDescText
            // with the price-substituted text, so this raw value shows only until then.
            if (!TextUtils.isEmpty(this.festival.getFestivalYearDesc())) {
                this.yearDescText.setText(this.festival.getFestivalYearDesc());
            }

            this.policyText.setOnClickListener(new PermissionClickListener(this, 0));

            this.restoreText.setOnClickListener(new ClickListener(this, 0));

            this.helpText.setOnClickListener(new FinishClickListener(this, 0));

            // Price requests go out before the card listeners are attached. updateFestivalViews at
            // the end renders whatever prices are held at that moment.
            this.loadFestivalPrices();

            this.weekCard.setOnClickListener(new NavigationClickListener(this, 0));

            this.monthCard.setOnClickListener(new ContentClickListener(this, 0));

            this.yearCard.setOnClickListener(new FestivalTabClickListener(this, 0));

            // Buying users see neither the description with its link spans nor the restore area,
            // which pairs with the fixed year price text in updateFestivalViews.
            if (AppEnvironment.getInstance().getBrowserConfig().isBuyUser()) {
                this.descriptionText.setVisibility(View.GONE);
                this.restoreContainer.setVisibility(View.GONE);
            } else {
                this.descriptionText.setVisibility(View.VISIBLE);
                this.restoreContainer.setVisibility(View.VISIBLE);
            }

            this.analyticsHelper.saveLog(StringDecoder.decode(-67218044642432L));

            // Splits on a decoded separator into at most three cards, and a missing or empty piece
            // hides its card. With no intro text, the cards keep their layout visibility, but the
            // colours below are applied either way.
            if (!TextUtils.isEmpty(festival.getFestivalIntroductionText())) {
                String[] cards = festival.getFestivalIntroductionText().split(StringDecoder.decode(-67291059086464L));
                if (cards.length > 0 && !TextUtils.isEmpty(cards[0])) {
                    introCard1.setVisibility(View.VISIBLE);
                    introText1.setText(cards[0]);
                } else {
                    introCard1.setVisibility(View.GONE);
                }

                if (cards.length > 1 && !TextUtils.isEmpty(cards[1])) {
                    introCard2.setVisibility(View.VISIBLE);
                    introText2.setText(cards[1]);
                } else {
                    introCard2.setVisibility(View.GONE);
                }

                if (cards.length > 2 && !TextUtils.isEmpty(cards[2])) {
                    introCard3.setVisibility(View.VISIBLE);
                    introText3.setText(cards[2]);
                } else {
                    introCard3.setVisibility(View.GONE);
                }
            }

            // Entry 1 colours the intro texts, entry 0 the card backgrounds, and entry 7 the
            // button text.
            introText1.setTextColor(Color.parseColor(colorConfig.get(1).toString()));
            introText2.setTextColor(Color.parseColor(colorConfig.get(1).toString()));
            introText3.setTextColor(Color.parseColor(colorConfig.get(1).toString()));

            introCard1.setCardBackgroundColor(Color.parseColor(colorConfig.get(0).toString()));
            introCard2.setCardBackgroundColor(Color.parseColor(colorConfig.get(0).toString()));
            introCard3.setCardBackgroundColor(Color.parseColor(colorConfig.get(0).toString()));
            actionButton.setTextColor(Color.parseColor(colorConfig.get(7).toString()));

            // The button background is a diagonal gradient from entry 6 to entry 8, with a 4 dp
            // stroke in a decoded colour and a 64 dp corner radius, both converted to pixels by
            // ScreenUtils.dp2px.
            GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.parseColor(colorConfig.get(6).toString()), Color.parseColor(colorConfig.get(8).toString())});
            shape.setStroke(ScreenUtils.dp2px(FestivalActivity.this, 4), Color.parseColor(StringDecoder.decode(-67282469151872L)));
            shape.setCornerRadius(ScreenUtils.dp2px(FestivalActivity.this, 64));
            actionButton.setBackground(shape);

            // Update initial selected tab
            this.updateFestivalViews();
        }
    }


    /**
     * Built at construction with this activity and passed to every AppActions call here, so all
     * requests share these two instances.
     */
    public com.applovin.exoplayer2.m.OooO0O0_2 adCallback = new com.applovin.exoplayer2.m.OooO0O0_2(FestivalActivity.this);
    public o00Ooo_2 loadCallback = new o00Ooo_2(FestivalActivity.this, 1);

    /**
     * Asks the helper for an interstitial on the way out. The helper is null only when
     * AppEnvironment supplied no actions, a case in which onCreate also finished early.
     */
    @Override
    public final void onDestroy() {
        if (this.analyticsHelper != null) {
            this.analyticsHelper.showInterstitial(this);
        }
        super.onDestroy();
    }

    /**
     * Default back handling finishes the activity, after which onDestroy makes the interstitial
     * call.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
