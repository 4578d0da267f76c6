package pushnot.com.softwares.blacknode.admob;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that mino opens. Nothing of its content is known: it is empty, and the manifest gives
 * it its name as its title.
 */
public class sats extends AppCompatActivity {
}
