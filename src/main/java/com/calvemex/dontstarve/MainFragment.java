/*
 * Builds the home menu: a grid of twenty category cells, each with a picture and a caption,
 * inflated into the fragment's view and returned to the host. Pictures and captions are parallel
 * arrays, paired by index into adapter rows. A tap reads the cell's picture id and starts the
 * category activity matched to that id. Routing therefore follows the picture, not the position,
 * so reordering both arrays together keeps every cell leading to the same screen.
 */
package com.calvemex.dontstarve;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class MainFragment extends Fragment{
	/**
	 * Grid pictures as drawable ids. They also serve as the keys the click switch routes on, so
	 * each needs a matching case there.
	 */
	private int[] mainImage;
	/**
	 * Captions paired by index with mainImage; both arrays hold 20 entries.
	 */
	private String[] mainText;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// Inflated without a parent, so it is not attached here. Returning it from onCreateView
		// lets the fragment host attach it.
		View view = inflater.inflate(R.layout.common, null);

		// Array order, not the numbers in the resource names, sets the grid order. For example,
		// main_14_animal sits at index 16, after main_18_pot, and is paired with the seventeenth
		// caption.
		mainImage=new int[] { 
				R.drawable.main_1_tools, R.drawable.main_2_fire,
				R.drawable.main_3_survival, R.drawable.main_4_foods,
				R.drawable.main_5_science,R.drawable.main_6_fight,R.drawable.main_7_build,
				R.drawable.main_8_refine, R.drawable.main_9_magic,
				R.drawable.main_10_dress, R.drawable.main_11_book,
				R.drawable.main_12_oldscience, R.drawable.main_13_character,
				R.drawable.main_15_plant, R.drawable.main_17_food,R.drawable.main_18_pot,R.drawable.main_14_animal,R.drawable.main_19_monster,R.drawable.main_21_passive,R.drawable.main_22_boss};
		mainText=new String[] { 
				"工具", "照明", "生存", "食物", "科学",
				"战斗", "建筑", "精炼", "魔法", "衣物", "书籍",
				"远古科技", "人物角色", "植物", "食物原料", "食谱",
				"中立生物", "怪物", "被动生物", "BOSS" };

		//生成动态数组，并且转载数据
		GridView gridView = (GridView) view.findViewById(R.id.common_gridview);
		// One map per cell, keyed to match the adapter's from-array below.
		final ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < mainImage.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", mainImage[i]);
			map.put("ItemText", mainText[i]);
			lstImageItem.add(map);
		}
		// getActivity() supplies the Context, since the fragment is attached to its host during
		// onCreateView.
		SimpleAdapter saImageItems = new SimpleAdapter(getActivity(), lstImageItem,
				R.layout.common_item, new String[] { "ItemImage","ItemText" },
				new int[] { R.id.common_image, R.id.common_text });
		gridView.setAdapter(saImageItems);
		gridView.setOnItemClickListener(new ItemClickListener());
		return view;
	}
	public class ItemClickListener implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			// Looks up the picture id at the tapped position. For example, tapping the ninth cell
			// (index 8) reads main_9_magic and starts MagicActivity. Case labels must be
			// compile-time constants, so this relies on the R.drawable fields being final.
			switch(mainImage[position]){
				// There is no default case, so a picture id without a case leaves the tap with no
				// effect.
				case R.drawable.main_1_tools:
					startActivity(new Intent(getActivity(), ToolsActivity.class));
					break;
				case R.drawable.main_2_fire:
					startActivity(new Intent(getActivity(), FireActivity.class));
					break;
				case R.drawable.main_3_survival:
					startActivity(new Intent(getActivity(), SurvivalActivity.class));
					break;
				case R.drawable.main_4_foods:
					startActivity(new Intent(getActivity(), FoodActivity.class));
					break;
				case R.drawable.main_5_science:
					startActivity(new Intent(getActivity(), ScienceActivity.class));
					break;
				case R.drawable.main_6_fight:
					startActivity(new Intent(getActivity(), FightActivity.class));
					break;
				case R.drawable.main_7_build:
					startActivity(new Intent(getActivity(), StructureActivity.class));
					break;
				case R.drawable.main_8_refine:
					startActivity(new Intent(getActivity(), RefineActivity.class));
					break;
				case R.drawable.main_9_magic:
					startActivity(new Intent(getActivity(), MagicActivity.class));
					break;
				case R.drawable.main_10_dress:
					startActivity(new Intent(getActivity(), DressActivity.class));
					break;
				case R.drawable.main_11_book:
					startActivity(new Intent(getActivity(), BookActivity.class));
					break;
				case R.drawable.main_12_oldscience:
					startActivity(new Intent(getActivity(), AncientActivity.class));
					break;
				case R.drawable.main_13_character:
					startActivity(new Intent(getActivity(), CharacterActivity.class));
					break;
				case R.drawable.main_15_plant:
					startActivity(new Intent(getActivity(), PlantActivity.class));
					break;
				case R.drawable.main_17_food:
					startActivity(new Intent(getActivity(), EatActivity.class));
					break;
				case R.drawable.main_18_pot:
					startActivity(new Intent(getActivity(), PotActivity.class));
					break;
				case R.drawable.main_14_animal:
					startActivity(new Intent(getActivity(), AnimalActivity.class));
					break;
				case R.drawable.main_19_monster:
					startActivity(new Intent(getActivity(), MonsterActivity.class));
					break;
				case R.drawable.main_21_passive:
					startActivity(new Intent(getActivity(), PassiveActivity.class));
					break;
				case R.drawable.main_22_boss:
					startActivity(new Intent(getActivity(), BossActivity.class));
					break;
			}
		}
	}
}
