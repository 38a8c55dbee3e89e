/*
 * Shows a grid of image buttons, each tied to one kind of nearby place, and turns a tap into a
 * search in Google Maps. onCreate inflates the layout, wires the toolbar's back arrow, looks up
 * all twenty-eight buttons into fields and then attaches their click listeners; onResume attaches
 * them again. Every listener follows the same path: it records a tag in placeType, builds a geo
 * query URI into searchUri, wraps it in an ACTION_VIEW intent pinned to the Maps package in
 * mapIntent, and starts it. When starting fails, a toast appears and openMapsListing tries the
 * Maps store page. After binding, onCreate hands the activity to a location check.
 */
package valvovex.callerid.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.callerid.tabs.PlacesLocationListener;

import valvovex.callerid.R;
import valvovex.callerid.StdAndIsdActivity;

/**
 * All state lives in public fields that the click listeners overwrite on each tap, so after
 * several taps those fields reflect only the most recent selection.
 */
public class NearPlaces extends AppCompatActivity {
    /**
     * Set to the activity itself in onCreate before any listener exists; the listeners use it as
     * the Toast context, so it is always assigned by the time a tap can arrive.
     */
    public Context context;
    /**
     * Holds the tag of the last tapped button, such as mHospital or mZoo; each listener sets it
     * before its try block, so it changes even when the map launch then fails.
     */
    public String placeType;

    /**
     * One field per place button; each is filled from the layout in onCreate and must be non-null
     * before bindPlaceButtons runs, because that method calls setOnClickListener on every one of
     * them.
     */
    public ImageButton hospitalButton;
    public ImageButton hotelsButton;
    public ImageButton mosqueButton;
    public ImageButton airportButton;
    public ImageButton bankButton;
    public ImageButton atmsButton;
    public ImageButton postOfficeButton;
    public ImageButton schoolsButton;
    public ImageButton universityButton;
    public ImageButton fireStationButton;
    public ImageButton policeStationButton;
    public ImageButton parkButton;
    public ImageButton bakeryButton;
    public ImageButton cafeButton;
    public ImageButton serviceStationButton;
    public ImageButton churchButton;
    public ImageButton clothingStoreButton;
    public ImageButton dentistButton;
    public ImageButton doctorButton;
    public ImageButton gasStationButton;
    public ImageButton beautySalonButton;
    public ImageButton jewelryStoreButton;
    public ImageButton petStoreButton;
    public ImageButton pharmacyButton;
    public ImageButton shoeStoreButton;
    public ImageButton shoppingMallButton;
    public ImageButton subwayStationButton;
    public ImageButton zooButton;

    /**
     * Geo URI of the last search; each listener overwrites it and nothing resets it.
     */
    public Uri searchUri;
    /**
     * Intent built for the last search and pinned to the Maps package; like searchUri it is shared
     * by all listeners and replaced on each tap.
     */
    public Intent mapIntent;
    public String marketUrlPrefix = "market://details?id=";


    /**
     * Opens the store listing of Maps. Where no app can open it either, the toast shown before is
     * the only answer.
     */
    public void openMapsListing() {
        try {
            // The catch covers only ActivityNotFoundException, so any other exception from
            // startActivity here propagates out to the click listener that called this method.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrlPrefix + "com.google.android.apps.maps")));
        } catch (ActivityNotFoundException ex) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the AppCompat setup is in place before the layout is
        // set and the toolbar installed.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the toolbar and every button id looked up below; a
        // missing id makes findViewById return null, which fails with a NullPointerException once
        // bindPlaceButtons touches that field.
        setContentView(R.layout.nearby);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation icon behaves like the back key: onBackPressed runs the default back
        // handling, which closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Assigned before the listeners are created; they read this field for their toasts instead
        // of referring to the activity directly.
        context = this;

        // Each lookup is typed by the field it is assigned to; a view with that id that is not an
        // ImageButton would fail here with a ClassCastException.
        hospitalButton = findViewById(R.id.Imgbtnhospital);
        hotelsButton = findViewById(R.id.Imgbtnhotels);
        mosqueButton = findViewById(R.id.Imgbtnmosque);
        airportButton = findViewById(R.id.Imgbtnairport);
        bankButton = findViewById(R.id.Imgbtnbank);
        atmsButton = findViewById(R.id.Imgbtnatms);
        postOfficeButton = findViewById(R.id.Imgbtnpostoffice);
        schoolsButton = findViewById(R.id.Imgbtnschools);
        universityButton = findViewById(R.id.Imgbtnuniversity);
        fireStationButton = findViewById(R.id.Imgbtnfirestation);
        policeStationButton = findViewById(R.id.Imgbtnpolicestation);
        parkButton = findViewById(R.id.Imgbtnpark);
        bakeryButton = findViewById(R.id.Imgbtnbakery);
        cafeButton = findViewById(R.id.Imgbtncafe);
        serviceStationButton = findViewById(R.id.Imgbtnservicestation);
        churchButton = findViewById(R.id.Imgbtnchurch);
        clothingStoreButton = findViewById(R.id.Imgbtnclothingstore);
        dentistButton = findViewById(R.id.Imgbtndentist);
        doctorButton = findViewById(R.id.Imgbtndoctor);
        gasStationButton = findViewById(R.id.Imgbtngasstation);
        beautySalonButton = findViewById(R.id.Imgbtnbeautysalon);
        jewelryStoreButton = findViewById(R.id.Imgbtnjewelrystore);
        petStoreButton = findViewById(R.id.Imgbtnpetstore);
        pharmacyButton = findViewById(R.id.Imgbtnpharmacy);
        shoeStoreButton = findViewById(R.id.Imgbtnshoestore);
        shoppingMallButton = findViewById(R.id.Imgbtnshoppingmall);
        subwayStationButton = findViewById(R.id.Imgbtnsubwaystation);
        zooButton = findViewById(R.id.Imgbtnzoo);

        // Must follow the lookups above, since binding dereferences each button field.
        bindPlaceButtons();
        // Runs once the buttons are live, passing this activity both as the first argument and to
        // a new PlacesLocationListener built for it.
        StdAndIsdActivity.ensureLocationEnabled(this, new PlacesLocationListener(this));
    }


    @Override

    public void onResume() {

        // The superclass onResume must be called, or the framework throws SuperNotCalledException.
        super.onResume();

        // On first start onResume follows onCreate, so the buttons are bound twice; each
        // setOnClickListener replaces the earlier listener, so a tap still fires exactly one
        // handler.
        bindPlaceButtons();

    }


    // Each button searches Google Maps for its place type; if Maps can't be opened, its store page is shown instead.
    public final void bindPlaceButtons() {

        hospitalButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                // Set first, outside the try, so the tag is recorded whether or not Maps opens.
                placeType = "mHospital";


                try {
                    // Coordinates 0,0 with a q parameter ask the map app to search for the text
                    // rather than show that point; this button sends the word hospitals.
                    searchUri = Uri.parse("geo:0,0?q=hospitals");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    // Pinning the package means only Maps may handle the intent; if it is not
                    // installed, no chooser appears and startActivity throws
                    // ActivityNotFoundException, which leads into the catch.
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    // Catching Exception rather than only ActivityNotFoundException means any
                    // failure while building or starting the intent ends in the same toast and
                    // store fallback.
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    // It opens the Maps listing so the user can install the app the search needs.
                    openMapsListing();
                }

            }

        });


        // Same pattern as the hospital listener; only the tag and the query text differ.
        hotelsButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mHotel";

                try {
                    // Query text hotels; changing it alters only what Maps is asked to find, not
                    // how failure is handled.
                    searchUri = Uri.parse("geo:0,0?q=hotels");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        mosqueButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mMosque";

                try {
                    // Sends mosques as the search text, with the same package pin and fallback.
                    searchUri = Uri.parse("geo:0,0?q=mosques");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        airportButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mAirport";

                try {
                    // Sends airports as the search text.
                    searchUri = Uri.parse("geo:0,0?q=airports");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        bankButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mBanks";

                try {
                    // Sends banks as the search text; the tag set above is mBanks.
                    searchUri = Uri.parse("geo:0,0?q=banks");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        atmsButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mATMs";

                try {
                    // Sends atms as the search text.
                    searchUri = Uri.parse("geo:0,0?q=atms");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        postOfficeButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mPostOffice";

                try {
                    // Sends postoffices as one word, exactly as written in the literal.
                    searchUri = Uri.parse("geo:0,0?q=postoffices");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        schoolsButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mSchool";

                try {
                    // Sends schools as the search text.
                    searchUri = Uri.parse("geo:0,0?q=schools");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        universityButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mUniversity";

                try {
                    // Sends the literal query text unchanged to Maps.
                    searchUri = Uri.parse("geo:0,0?q=universitys");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        fireStationButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mFireStation";

                try {
                    // Sends firestations as one word.
                    searchUri = Uri.parse("geo:0,0?q=firestations");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        policeStationButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mPoliceStation";

                try {
                    // Sends policestations as one word.
                    searchUri = Uri.parse("geo:0,0?q=policestations");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        parkButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mPark";

                try {
                    // Sends parks as the search text.
                    searchUri = Uri.parse("geo:0,0?q=parks");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        bakeryButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mBakery";

                try {
                    // From here on the queries use capitalised words such as Bakery; the capitals
                    // reach Maps unchanged.
                    searchUri = Uri.parse("geo:0,0?q=Bakery");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        cafeButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mCafe";

                try {
                    // Sends Cafe as the search text.
                    searchUri = Uri.parse("geo:0,0?q=Cafe");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        serviceStationButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mServiceStation";

                try {
                    // This button searches for Car Wash, not a term matching its field name;
                    // Uri.parse keeps the space as written rather than encoding it.
                    searchUri = Uri.parse("geo:0,0?q=Car Wash");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        churchButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mChurch";

                try {
                    // Sends Church as the search text.
                    searchUri = Uri.parse("geo:0,0?q=Church");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        clothingStoreButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mClothingStore";

                try {
                    // Sends Clothing Store, space included, as the query.
                    searchUri = Uri.parse("geo:0,0?q=Clothing Store");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        dentistButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mDentist";

                try {
                    // Sends Dentist as the search text.
                    searchUri = Uri.parse("geo:0,0?q=Dentist");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        doctorButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mDoctor";

                try {
                    // Sends Doctor as the search text.
                    searchUri = Uri.parse("geo:0,0?q=Doctor");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        gasStationButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mGasStation";

                try {
                    // Sends Gas Station, space included, as the query.
                    searchUri = Uri.parse("geo:0,0?q=Gas Station");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        beautySalonButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mBeautySalon";

                try {
                    // This button searches for Hair Care, though its tag is mBeautySalon.
                    searchUri = Uri.parse("geo:0,0?q=Hair Care");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        jewelryStoreButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mJewelryStore";

                try {
                    // Sends Jewelry Store, space included, as the query.
                    searchUri = Uri.parse("geo:0,0?q=Jewelry Store");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        petStoreButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mPetStore";

                try {
                    // Sends Pet Store, space included, as the query.
                    searchUri = Uri.parse("geo:0,0?q=Pet Store");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        pharmacyButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mPharmacy";

                try {
                    // Sends Pharmacy as the search text.
                    searchUri = Uri.parse("geo:0,0?q=Pharmacy");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        shoeStoreButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mShoeStore";

                try {
                    // Sends Shoe Store, space included, as the query.
                    searchUri = Uri.parse("geo:0,0?q=Shoe Store");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        shoppingMallButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mShoppingMall";

                try {
                    // Sends Shopping Mall, space included, as the query.
                    searchUri = Uri.parse("geo:0,0?q=Shopping Mall");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        subwayStationButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mSubwayStation";

                try {
                    // Sends Subway Station, space included, as the query.
                    searchUri = Uri.parse("geo:0,0?q=Subway Station");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });


        zooButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                placeType = "mZoo";

                try {
                    // Last listener bound; sends Zoo as the search text and, like the others,
                    // leaves its URI and intent in the shared fields after the tap.
                    searchUri = Uri.parse("geo:0,0?q=Zoo");

                    mapIntent = new Intent(Intent.ACTION_VIEW, searchUri);
                    mapIntent.setPackage("com.google.android.apps.maps");


                    startActivity(mapIntent);

                } catch (Exception ex) {
                    Toast.makeText(context, "Install this First", Toast.LENGTH_LONG).show();
                    openMapsListing();
                }

            }

        });

    }

}
