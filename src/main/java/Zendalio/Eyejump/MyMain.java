/*
 * Runs a three-tab activity: the first tab has a spinner of 24 timed entries, the second a help
 * text, and the third product, version and screen-size details. onCreate inflates the shared
 * layout into the tab host, adds the tabs, looks up the views, wires the listeners and the spinner
 * adapter, then fills the result texts. The spinner position is used directly as an index into
 * myText, so the titles built by TitleData and the texts filled by ResultData must stay in the
 * same order. Tab changes dispatch on the tab tag to refresh that tab's views.
 */
package Zendalio.Eyejump;

import android.app.TabActivity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MyMain extends TabActivity implements TabHost.OnTabChangeListener
{
	TabHost myTabhost = null;
	TextView tvDevice = null;
	TextView tvVer = null;
	TextView tvDoc = null;
	public TextView tv_Product = null;
	public TextView tv_Status = null;
	Button ButtonExit = null;
	Button ButtonReturn = null;
	Spinner SpinnerSlot = null;
	ImageView imageMain = null;
	
	int screenWidth = 0;
	int screenHeight = 0;
	int SelectedIndex=0;
	/**
	 * ResultData fills only indices 0 to 23, so a lookup past 23 yields null.
	 */
	String[] myText= new String[100];
	String prod_name="眼跳预测";
	String help_message="选择类型，查看详细。";
	String verText="1.00";
	String dateText="2011/6/30";
	
	int ItemCount=24;
	int ResTxtID = R.drawable.wiki_tab_icon;
	int ResImgID = R.drawable.qq_btn_normal;
	

	
	private AdapterView.OnItemSelectedListener SlotItemSelected = new AdapterView.OnItemSelectedListener()
	{
		public void onItemSelected(AdapterView<?> parent, // The AdapterView
															// where the
															// selection
															// happened
				View view, // The view within the AdapterView that was clicked
				int position, // The position of the view in the adapter
				long id // The row id of the item that is selected
		)
		{
			// Positions map one to one onto myText: position 0 is the first entry of the first
			// block of twelve, and position 12 is the first entry of the second block.
			SelectedIndex=position;

			// With no valid position, the help text is shown instead.
			if(SelectedIndex!=AdapterView.INVALID_POSITION)
			{
				tv_Status.setText(myText[SelectedIndex]);
			}	
			else
			{
				tv_Status.setText(help_message);
			}
		
		}


		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{
		}
	};
	
	private View.OnClickListener exitClick = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Ends the whole process at once, rather than just finishing this activity.
			System.exit(0);
		}
	};
	
	private View.OnClickListener returnClick = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Index 0 is the first tab added in onCreate, tagged One.
			myTabhost.setCurrentTab(0);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);		
		
        myTabhost = getTabHost();

		// Inflating with attach set to true puts all three tab contents into the tab host's
		// content view, so the setContent ids below must exist in R.layout.main.
		LayoutInflater.from(this).inflate(R.layout.main,myTabhost.getTabContentView(), true);			
		myTabhost.addTab(myTabhost.newTabSpec("One").setIndicator(getResources().getString(R.string.tab_1), getResources().getDrawable(R.drawable.dict_tab_icon)).setContent(R.id.widget_layout_Blue)); 
		myTabhost.addTab(myTabhost.newTabSpec("Two").setIndicator(getResources().getString(R.string.tab_2), getResources().getDrawable(R.drawable.tran_tab_icon)).setContent(R.id.widget_layout_red)); 
		myTabhost.addTab(myTabhost.newTabSpec("Three").setIndicator(getResources().getString(R.string.tab_3), getResources().getDrawable(R.drawable.wiki_tab_icon)).setContent(R.id.widget_layout_green)); 
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
 
		// Views must be looked up before setListeners runs, because it attaches listeners and the
		// adapter to them.
		findViews();
		setListeners();
		
		//默认为第一个TAB页面选中
		MainDlg();
		ResultData();
		tv_Status.setText(help_message);
	}
	
	private void findViews()
	{
		SpinnerSlot = (Spinner) findViewById(R.id.Spinnerzdi);
		imageMain=(ImageView)findViewById(R.id.ImageView01);
		tv_Product=(TextView)findViewById(R.id.TextViewProduct);
		tv_Status=(TextView)findViewById(R.id.TextViewSt);
		ButtonExit=(Button)findViewById(R.id.ButtonExit);
		ButtonReturn=(Button)findViewById(R.id.ButtonReturn);
		tvDoc=(TextView)findViewById(R.id.TextViewDoc);
		tvVer=(TextView)findViewById(R.id.TextViewVer);
		tvDevice=(TextView)findViewById(R.id.TextViewDevice);
	}
	private void setListeners()
	{
		myTabhost.setOnTabChangedListener(this);
		ButtonExit.setOnClickListener(exitClick);
		ButtonReturn.setOnClickListener(returnClick);
		SpinnerSlot.setOnItemSelectedListener(SlotItemSelected);
		// The adapter holds the 24 titles from TitleData in spinner order, which is the same order
		// as myText.
		ArrayAdapter<String> Lst_Adp = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,TitleData());
		Lst_Adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SpinnerSlot.setAdapter(Lst_Adp);
	}
	
	private List<String> TitleData()
	{
		// 创建字符串列表对象
		List<String> textTitle = new ArrayList<String>();
		// Each pass builds a title numbered i+1 covering hours 2i+1 to 2i+3, so i = 0 gives 1-3
		// and i = 10 gives 21-23.
		for (int i =0; i<12; i++)
		{
			// The last slot wraps past midnight, so its end is 1 instead of 25, giving 23-1.
			if (i==11)
			{textTitle.add(String.format("%d．左眼跳(%d-%d点)", i+1,(i+1)*2-1,1));
			}
			else
			{textTitle.add(String.format("%d．左眼跳(%d-%d点)", i+1,(i+1)*2-1,(i+1)*2+1));
			} 
		}

		for (int i =0; i<12; i++)
		{
			// Numbers the second block 13 to 24 through i+1+12, while repeating the hour ranges of
			// the first loop.
			if (i==11)
			{textTitle.add(String.format("%d．右眼跳(%d-%d点)", i+1+12,(i+1)*2-1,1));
			}
			else
			{textTitle.add(String.format("%d．右眼跳(%d-%d点)", i+1+12,(i+1)*2-1,(i+1)*2+1));	
			}
		}
		return textTitle;
	}
	
	private void ResultData()
	{
		// The running index fills slots 0 to 11 with the first block and 12 to 23 with the second,
		// in the hour order TitleData uses.
		int i=0;
		//左眼跳
		myText[i++]="1-3 丑时 左眼跳有烦恼之事，不妨找朋友倾诉一下。";
		myText[i++]="3-5寅时 左眼跳是有朋至远方来，好好款待他吧！ ";
		myText[i++]="5-7卯时 左眼跳有贵人来访，勿要怠慢了他，切记切记。";
		myText[i++]="7-9辰时 左眼跳会有远方的客人来拜访你，礼尚往来吗。";
		myText[i++]="9-11已时   左眼跳有人请你吃饭，试试看。";
		myText[i++]="11-13午时 左眼跳是有饮食之喜，你等着吧！";
		myText[i++]="13-15未时 左眼跳诸事吉利、生意昌盛。";
		myText[i++]="15-17申时 左眼跳今日会破财，看住你的钱包，如是囊中羞涩者也就不必太担忧了。  ";
		myText[i++]="17-19酉时 左眼跳有客来访，免不了要买点菜招待招待。";
		myText[i++]="19-21戊时 左眼跳有客大驾光临，喜事喜事！";
		myText[i++]="21-23亥时 左眼跳有贵客会来看望你，礼物是少不了的。";
		myText[i++]="23-01子时 左眼跳是有贵人相助，何乐而不为。";
		
		//右眼跳
		myText[i++]="1-3 丑时 右眼跳有人在思念你，会不会是你的梦中情人。";
		myText[i++]="3-5寅时 右眼跳是吉人天下，万事顺畅。";
		myText[i++]="5-7卯时 右眼跳万事平安，不必担忧";
		myText[i++]="7-9辰时 右眼跳会有损害，小心身边的事物。";
		myText[i++]="9-11已时   右眼跳有凶恶，去拜拜菩萨求个平安。";
		myText[i++]="11-13午时 右眼跳是有险恶，喧嚣和吵架之处避免去，明哲保身吗？";
		myText[i++]="13-15未时 右眼跳有小损，就算救困扶危了。";
		myText[i++]="15-17申时 右眼跳有喜事，不妨试着买张福利彩票，百万大奖在等着你。 ";
		myText[i++]="17-19酉时 右眼跳有亲朋好友来光临，不亦乐乎吗。";
		myText[i++]="19-21戊时 右眼跳会有佳人邀你参加聚会，快点打扮整齐等着。";
		myText[i++]="21-23亥时 右眼跳有是非，能忍则忍，退一步海阔天空吗。 ";
		myText[i++]="23-01子时 右眼跳是有人会邀请你吃饭，到时鲍鱼、鱼翅尽管点。千万别心软。";
	}
	
	/**
	 * Tags must match those given to newTabSpec in onCreate; an unknown tag does nothing.
	 */
	public void onTabChanged(String tagString){
		if (tagString.equals("One")) {
			MainDlg();
		}
		if (tagString.equals("Two")) {
			ToolDlg();
		}
		if (tagString.equals("Three")) {
			AboutDlg();
		}
	}
	
	private void MainDlg()
	{
        
	}
	
	private void ToolDlg()
	{
		// Puts a heading and a blank line before the help message.
		String doc="方法:\n\n"+help_message;
		tvDoc.setText(doc);
		
	}
	
	private void AboutDlg()
	{
		tv_Product.setText(prod_name);
		tvVer.setText("版本:"+verText+",发布于"+dateText);
		
		// Reads the display size afresh into locals, so the shown values come from the display
		// when the tab opens and not from the fields saved in onCreate.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		tvDevice.setText("屏幕宽度："+screenWidth+"\n屏幕高度："+screenHeight);
	}
	
	public void DisplayToast(String message)
	{
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}
	
	private String ReadResText(int ResId)
	{
		// Each line is appended with a trailing newline, including the last; an IOException stops
		// reading silently and returns whatever was read so far.
		String res="";
		InputStream in = getResources().openRawResource(ResId);
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		String line;

		try
		{
			while ((line = reader.readLine()) != null) {
				res += (line + "\n");
			}
		}
		catch (IOException e)
		{
		}
		finally
		{
			// 结束后要关闭
			try
			{
				// Closing in finally releases the resource stream whether or not reading failed.
				reader.close();
			}
			catch (IOException e)
			{
			}
		}
		return res;
	} 	
	
}
